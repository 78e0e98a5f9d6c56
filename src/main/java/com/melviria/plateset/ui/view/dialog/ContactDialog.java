/*
 * Bottom sheet that lists contact people and dials the one tapped. newInstance stores the list as
 * a Serializable argument; onCreateView reads it back into a ContactAdapter whose call events
 * reach onContactCall, which dismisses the sheet and passes the phone string to
 * AppHelper.dialPhone. Only the cancel view is wired for clicks here. onStart turns the window
 * into a full-width bottom sheet with the dialog animation that closes on outside taps.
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
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.ui.home.adapter.ContactAdapter;
import com.melviria.plateset.util.AppHelper;

import java.io.Serializable;
import java.util.List;

public class ContactDialog extends BaseDialog implements View.OnClickListener, ContactAdapter.OnContactCallListener {

    private ContactAdapter adapter;

    /**
     * The cast requires a Serializable List such as ArrayList, otherwise it throws
     * ClassCastException; the list goes into the arguments so onCreateView can read it when it
     * builds the adapter.
     */
    public static ContactDialog newInstance(List<ContactPersonBean> contactList) {
        ContactDialog dialog = new ContactDialog();
        Bundle args = new Bundle();
        args.putSerializable("contactPersonList", (Serializable)contactList);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onContactCall(String phone) {
        // The sheet is closed first, then the phone string is handed on exactly as received.
        dismiss();
        AppHelper.dialPhone(getContext(), phone);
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

        View view = inflater.inflate(R.layout.dialog_contact, container);

        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.rcv_contact);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Unchecked cast from the Bundle; requires arguments set by newInstance, since
        // getArguments() is dereferenced.
        List<ContactPersonBean> contactPersonBeanList = (List<ContactPersonBean>) getArguments().getSerializable("contactPersonList");
        adapter = new ContactAdapter(getContext());
        adapter.setData(contactPersonBeanList);
        adapter.setOnContactCallListener(this);
        recyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Outside taps now cancel, replacing BaseDialog's default of false; the MATCH_PARENT width
        // and BOTTOM gravity below replace the wrap-content layout from super.onStart.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_anim_style);

            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
    }

}
