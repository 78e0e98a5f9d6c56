/*
 * Binds the dialog_edit_circle layout, exposing its cancel, delete, edit and front-sort text
 * views. The inflate overloads build the view tree and delegate to bind. bind finds the four views
 * by id and constructs the binding only when all exist. If one is missing, it throws with that
 * id's resource name.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class EditCircleDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFrontSort;

    /**
     * Private so that every instance has passed bind's null checks.
     */
    private EditCircleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
        @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFrontSort) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvFrontSort = tvFrontSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching waits for the check below.
        View root = inflater.inflate(R.layout.dialog_edit_circle, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditCircleDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Lookups go cancel, delete, edit, front-sort; if both tv_edit and tv_front_sort are
        // absent, tv_edit is the one reported.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(R.id.tv_edit);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_front_sort;
            TextView tvFrontSort = rootView.findViewById(R.id.tv_front_sort);
            if (tvFrontSort == null) {
                break missingId;
            }

            // The cast needs the dialog layout's root to be a LinearLayout.
            return new EditCircleDialogBinding((LinearLayout) rootView, tvCancel, tvDelete, tvEdit,
                tvFrontSort);
        }
        // id holds the failed lookup's resource id, turned into its full name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
