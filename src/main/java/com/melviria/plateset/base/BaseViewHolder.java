/*
 * RecyclerView holder that caches child-view lookups by id and turns row clicks into AdapterView
 * listener calls. Every typed getter goes through findView, and both adapter bases pass themselves
 * to setOnItemClickListener when they create a holder.
 */
package com.melviria.plateset.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * One weak reference per view id; findView treats a cleared reference the same as a missing
     * entry.
     */
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** find button with cache */
    public Button getButton(int viewId) {
        return findView(viewId);
    }

    /** find imageview with cache */
    public ImageView getImageView(int viewId) {
        return findView(viewId);
    }

    /** find textview with cache */
    public TextView getTextView(int viewId) {
        return findView(viewId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        WeakReference<View> weakReference = viewCache.get(viewId);
        // An id that is not found is cached as a reference to null, so later lookups for it call
        // findViewById again. The cast is unchecked: asking for the wrong view type throws
        // ClassCastException where the result is assigned, not here.
        View view = (weakReference == null ? null : weakReference.get());
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, new WeakReference<View>(view));
        }
        return (T) view;
    }

    public ViewStub getViewStub(int viewId) {
        return findView(viewId);
    }

    public BaseViewHolder setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No AdapterView is passed, and the id argument is the clicked view's id, not a
                // row id. A row whose position is not known yet is not reported.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onItemClick(null, view, getAdapterPosition(), view.getId());
            }
        });
        return this;
    }

    public BaseViewHolder setOnItemLongClickListener(final AdapterView.OnItemLongClickListener listener) {
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemLongClick(null, view, getAdapterPosition(), view.getId());
                }
                // Always returns true, so the long press is consumed even when the position is
                // unknown and the listener is not called.
                return true;
            }
        });
        return this;
    }
}
