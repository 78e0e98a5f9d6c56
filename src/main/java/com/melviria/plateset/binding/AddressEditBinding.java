/*
 * Binds the activity_address_edit layout, giving typed access to an address-detail editor, a
 * locate icon, a city row with its label, and three text actions. The inflate overloads create the
 * tree and delegate to bind. bind resolves each id under the root and returns a binding only if
 * every view exists, otherwise it throws naming the missing id. Fields are final and non-null once
 * the object exists.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

/**
 * 地址编辑界面
 */
public final class AddressEditBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view bind was called with.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the project's MyEditText type, so the view found under et_address_detail must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyEditText etAddressDetail;

    @NonNull
    public final ImageView ivLocate;

    @NonNull
    public final LinearLayout layoutCity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDef;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSave;

    /**
     * Private so that only bind, after its null checks, can construct an instance.
     */
    private AddressEditBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etAddressDetail,
        @NonNull ImageView ivLocate, @NonNull LinearLayout layoutCity, @NonNull TextView tvCity,
        @NonNull TextView tvDef, @NonNull TextView tvDelete, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etAddressDetail = etAddressDetail;
        this.ivLocate = ivLocate;
        this.layoutCity = layoutCity;
        this.tvCity = tvCity;
        this.tvDef = tvDef;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attachToRoot stays
        // false and attaching is done below.
        View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Ids are checked in declaration order; for example, if tv_def and tv_save are both
        // missing, the loop of checks breaks at tv_def and only that id is reported.
        missingId: {
            id = R.id.et_address_detail;
            MyEditText etAddressDetail = rootView.findViewById(R.id.et_address_detail);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.iv_locate;
            ImageView ivLocate = rootView.findViewById(R.id.iv_locate);
            if (ivLocate == null) {
                break missingId;
            }

            id = R.id.layout_city;
            LinearLayout layoutCity = rootView.findViewById(R.id.layout_city);
            if (layoutCity == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_def;
            TextView tvDef = rootView.findViewById(R.id.tv_def);
            if (tvDef == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout.
            return new AddressEditBinding((LinearLayout) rootView, etAddressDetail, ivLocate,
                layoutCity, tvCity, tvDef, tvDelete, tvSave);
        }
        // Builds the message from the id left by the last lookup attempted, which is the one that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
