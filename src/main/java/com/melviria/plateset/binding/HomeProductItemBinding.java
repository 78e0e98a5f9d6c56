/*
 * Binds the item_home_product layout, whose ConstraintLayout root holds an image and two text
 * labels. The inflate overloads create the tree and call bind, which finds each of the three ids.
 * A binding is returned only when all three are present, and a missing one is reported by name.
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

public final class HomeProductItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvFilterName;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind after all three views are found.
     */
    private HomeProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
        @NonNull TextView tvFilterName, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvFilterName = tvFilterName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToRoot false, the root gets layout params sized for that
        // parent while staying unattached, which suits containers that attach children themselves.
        View root = inflater.inflate(R.layout.item_home_product, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeProductItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Checks run iv_img, tv_filter_name, tv_name, and the first null stops the block with its
        // id.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_filter_name;
            TextView tvFilterName = rootView.findViewById(R.id.tv_filter_name);
            if (tvFilterName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the item root to be a ConstraintLayout.
            return new HomeProductItemBinding((ConstraintLayout) rootView, ivImg, tvFilterName,
                tvName);
        }
        // Names the missing view for the exception text using the id left from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
