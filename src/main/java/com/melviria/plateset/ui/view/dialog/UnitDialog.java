/*
 * Bottom sheet listing the units passed to newInstance and reporting the one the user picks.
 * newInstance stores the list in the fragment arguments, and onCreateView reads it back, hands it
 * to a UnitAdapter and registers this dialog as the adapter's selection listener. A picked row
 * arrives in onUnitSelected, which dismisses and then forwards the bean to UnitListener, while
 * cancel only dismisses. onStart styles the window as a transparent, full-width sheet at the
 * bottom.
 */
package com.melviria.plateset.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.model.bean.UnitBean;
import com.melviria.plateset.ui.mine.adapter.UnitAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Picker that lists units in a RecyclerView. Choosing a row calls dismiss() and then forwards that bean
 * to UnitListener.
 */
public class UnitDialog extends BaseDialog implements View.OnClickListener, UnitAdapter.OnUnitSelectedListener {

    public interface UnitListener {
        void onUnitSelected(UnitBean bean);
    }

    public static UnitDialog newInstance(List<UnitBean> unitList) {
        UnitDialog fragment = new UnitDialog();
        Bundle bundle = new Bundle();
        // The cast needs a list whose class is Serializable, such as ArrayList, and any other List
        // implementation throws ClassCastException here.
        bundle.putSerializable("unitList", (Serializable) unitList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private UnitListener listener;
    /**
     * Created in onCreateView and null before that.
     */
    private UnitAdapter adapter;

    @Override
    public void onUnitSelected(UnitBean bean) {
        // Dismiss first, then forward the same bean the adapter passed in. With no listener set,
        // the pick is dropped.
        dismiss();
        if (listener != null) {
            listener.onUnitSelected(bean);
        }
    }

    public void setListener(UnitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel is handled here, and any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_unit, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        RecyclerView rcvUnit = root.findViewById(R.id.rcv_unit);
        rcvUnit.setFocusable(false);
        rcvUnit.setLayoutManager(new LinearLayoutManager(getContext()));
        // Needs the arguments set by newInstance, because without them getArguments() returns null
        // and this line throws. The cast is unchecked, so element types are not verified here.
        List<UnitBean> unitList = (List<UnitBean>) getArguments().getSerializable("unitList");
        adapter = new UnitAdapter(getContext());
        // The adapter gets the list before it is attached to the RecyclerView, so the first layout
        // already shows every unit.
        adapter.setData(unitList);
        adapter.setOnUnitSelectedListener(this);
        rcvUnit.setAdapter(adapter);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window win = getDialog().getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setWindowAnimations(R.style.dialog_anim_style);
            // Full-width sheet anchored to the bottom of the screen
            WindowManager.LayoutParams params = win.getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }
    }
}
