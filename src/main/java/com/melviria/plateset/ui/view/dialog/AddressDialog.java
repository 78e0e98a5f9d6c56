/*
 * Bottom sheet that lists contact addresses and opens a map screen for the one picked. newInstance
 * stores the list in the arguments Bundle; onCreateView reads it back and hands it to a
 * ContactAddressAdapter2 that reports taps to onAddressSelected, which dismisses and starts
 * CustomMarkerActivity with that address. onStart then restyles the window to full width at the
 * screen bottom with the dialog animation and lets outside taps cancel it.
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
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.ui.home.adapter.ContactAddressAdapter2;
import com.melviria.plateset.ui.map.CustomMarkerActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 坐标地址对话框
 */
public class AddressDialog extends BaseDialog implements View.OnClickListener, ContactAddressAdapter2.OnAddressSelectListener {

    private ContactAddressAdapter2 adapter;

    /**
     * contactList is cast to Serializable, so a List implementation that is not Serializable makes
     * this throw ClassCastException; a null list is stored as null.
     */
    public static AddressDialog newInstance(List<ContactAddressBean> contactList) {
        AddressDialog dialog = new AddressDialog();
        Bundle args = new Bundle();
        args.putSerializable("contactAddressList", (Serializable) contactList);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_address, container);

        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.rcv_address);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Unchecked cast back from the Bundle; getArguments() is dereferenced, so the dialog must
        // be created through newInstance rather than the bare constructor.
        List<ContactAddressBean> contactAddressBeanList = (List<ContactAddressBean>) getArguments().getSerializable("contactAddressList");
        adapter = new ContactAddressAdapter2(getContext());
        adapter.setData(contactAddressBeanList);
        adapter.setOnAddressSelectListener(this);
        recyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces the false outside-touch setting made in BaseDialog.onCreateDialog, so
            // tapping outside the sheet closes it.
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_anim_style);

            // Runs after super.onStart has set a wrap-content layout; replacing the width with
            // MATCH_PARENT and the gravity with BOTTOM turns it into a full-width sheet anchored
            // to the screen bottom.
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
    }

    /**
     * 重写此方法，实现地址选择接口
     */
    @Override
    public void onAddressSelected(ContactAddressBean contactAddressBean) {
        // The sheet is closed first, then the chosen bean is passed to the map screen.
        dismiss();

        CustomMarkerActivity.start(getContext(), contactAddressBean);
    }

}
