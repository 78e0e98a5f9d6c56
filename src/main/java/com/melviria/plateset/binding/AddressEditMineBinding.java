/*
 * Binds the activity_address_edit_mine layout, exposing an address-detail editor, a locate icon, a
 * city row and label, and delete and save actions. It looks up the same ids as AddressEditBinding
 * except tv_def, which it neither reads nor requires. The inflate overloads build the tree and
 * pass the root to bind. bind returns a binding only when every listed view is present and
 * otherwise throws with the missing id's name.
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
public final class AddressEditMineBinding implements ViewBinding {
    /**
     * getRoot returns this reference as-is.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view under et_address_detail must be a MyEditText, or bind fails with ClassCastException
     * on assignment.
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
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSave;

    /**
     * Only bind calls this, after confirming each view is non-null.
     */
    private AddressEditMineBinding(@NonNull LinearLayout rootView,
        @NonNull MyEditText etAddressDetail, @NonNull ImageView ivLocate,
        @NonNull LinearLayout layoutCity, @NonNull TextView tvCity, @NonNull TextView tvDelete,
        @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etAddressDetail = etAddressDetail;
        this.ivLocate = ivLocate;
        this.layoutCity = layoutCity;
        this.tvCity = tvCity;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressEditMineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressEditMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params from the parent without
        // adding the view; addView below handles attaching.
        View root = inflater.inflate(R.layout.activity_address_edit_mine, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, since addView is called directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressEditMineBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // The first absent view in field order decides the reported id; a layout lacking only
        // tv_city breaks after layout_city succeeds and reports tv_city.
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

            // Runs only after all six lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new AddressEditMineBinding((LinearLayout) rootView, etAddressDetail, ivLocate,
                layoutCity, tvCity, tvDelete, tvSave);
        }
        // Converts the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
