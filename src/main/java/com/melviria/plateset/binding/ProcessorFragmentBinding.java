/*
 * Binds the fragment_processor layout, exposing the root and a fill view. The inflate overloads
 * create the tree and pass it to bind. bind requires only v_fill to be present, and it uses the
 * root itself as llWeb.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

/**
 * 加工商
 */
public final class ProcessorFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final LinearLayout llWeb;

    @NonNull
    public final View vFill;

    /**
     * The layoutWeb parameter is stored as llWeb.
     */
    private ProcessorFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutWeb,
        @NonNull View vFill) {
        this.rootView = rootView;
        this.llWeb = layoutWeb;
        this.vFill = vFill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcessorFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only; attaching is decided below.
        View root = inflater.inflate(R.layout.fragment_processor, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProcessorFragmentBinding bind(@NonNull View rootView) {
        // The root view itself is the web container.
        LinearLayout llWeb = (LinearLayout) rootView;

        // v_fill is the only id looked up, so it is the only one that can be reported missing.
        int id = R.id.v_fill;
        View vFill = rootView.findViewById(R.id.v_fill);
        if (vFill == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Passes the root twice, as the root and as llWeb.
        return new ProcessorFragmentBinding((LinearLayout) rootView, llWeb, vFill);
    }
}
