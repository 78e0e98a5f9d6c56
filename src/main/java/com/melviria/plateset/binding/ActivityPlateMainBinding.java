/*
 * Wraps the activity_main_plate layout so callers reach its back icon, radio controls, two
 * RecyclerViews and two text actions through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind, and bind can also be called on
 * a tree built elsewhere. bind looks up every required id under the root and constructs the
 * binding only after all of them are found. As a result, each public field is set once and is
 * non-null for the life of the instance.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

/**
 * 板材大类展示
 */
public final class ActivityPlateMainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RadioButton rBtnMainType;

    @NonNull
    public final RadioGroup rGroupMain;

    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final RecyclerView rcvTitle;

    @NonNull
    public final TextView tvAddMain;

    @NonNull
    public final TextView tvEdit;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPlateMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
        @NonNull RadioButton rBtnMainType, @NonNull RadioGroup rGroupMain,
        @NonNull RecyclerView rcvContent, @NonNull RecyclerView rcvTitle,
        @NonNull TextView tvAddMain, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rBtnMainType = rBtnMainType;
        this.rGroupMain = rGroupMain;
        this.rcvContent = rcvContent;
        this.rcvTitle = rcvTitle;
        this.tvAddMain = tvAddMain;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlateMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlateMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it build layout params from that
        // parent without attaching; attaching happens through addView only when asked.
        View root = inflater.inflate(R.layout.activity_main_plate, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlateMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order, so when several views are absent the error names the first
        // one; a tree with iv_back but no r_btn_main_type stops at the second lookup and reports
        // r_btn_main_type.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.r_btn_main_type;
            RadioButton rBtnMainType = rootView.findViewById(R.id.r_btn_main_type);
            if (rBtnMainType == null) {
                break missingId;
            }

            id = R.id.r_group_main;
            RadioGroup rGroupMain = rootView.findViewById(R.id.r_group_main);
            if (rGroupMain == null) {
                break missingId;
            }

            id = R.id.rcv_content;
            RecyclerView rcvContent = rootView.findViewById(R.id.rcv_content);
            if (rcvContent == null) {
                break missingId;
            }

            id = R.id.rcv_title;
            RecyclerView rcvTitle = rootView.findViewById(R.id.rcv_title);
            if (rcvTitle == null) {
                break missingId;
            }

            id = R.id.tv_add_main;
            TextView tvAddMain = rootView.findViewById(R.id.tv_add_main);
            if (tvAddMain == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(R.id.tv_edit);
            if (tvEdit == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the bound root to be
            // a LinearLayout and throws ClassCastException otherwise.
            return new ActivityPlateMainBinding((LinearLayout) rootView, ivBack, rBtnMainType, rGroupMain,
                rcvContent, rcvTitle, tvAddMain, tvEdit);
        }
        // id still holds the resource id of the failed lookup, and getResourceName expands it into
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
