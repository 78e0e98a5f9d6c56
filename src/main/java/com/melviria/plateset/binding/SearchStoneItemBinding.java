/*
 * Binds the item_search_stone layout, whose ConstraintLayout root holds an image, a name label and
 * a supplier-number label. The inflate overloads build the tree and call bind. bind looks up the
 * three ids and returns a binding only if all are present, otherwise it throws naming the missing
 * one. It shares the iv_img and tv_name ids with HomeProductItemBinding but resolves them in its
 * own layout.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class SearchStoneItemBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSupplierNum;

    /**
     * Only bind constructs instances, after its null checks.
     */
    private SearchStoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
        @NonNull TextView tvName, @NonNull TextView tvSupplierNum) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvSupplierNum = tvSupplierNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchStoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchStoneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing false gives the root parent-specific layout params
        // without adding it.
        View root = inflater.inflate(R.layout.item_search_stone, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchStoneItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Order is iv_img, tv_name, tv_supplier_num; if only tv_supplier_num is absent, the first
        // two succeed and it is the one reported.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_supplier_num;
            TextView tvSupplierNum = rootView.findViewById(R.id.tv_supplier_num);
            if (tvSupplierNum == null) {
                break missingId;
            }

            // The cast needs the item root to be a ConstraintLayout.
            return new SearchStoneItemBinding((ConstraintLayout) rootView, ivImg, tvName,
                tvSupplierNum);
        }
        // Uses the id from the failed lookup to name the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
