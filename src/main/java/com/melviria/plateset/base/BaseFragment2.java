/*
 * Base fragment on SupportFragment that keeps its host as both Activity and Context in onAttach,
 * and on lazy view init sets viewCreated before calling the empty lazyInit hook for subclasses to
 * override.
 */
package com.melviria.plateset.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment2 extends SupportFragment {
    protected Activity activity;
    protected Context context;
    // 置为 true 后才调用 lazyInit
    protected boolean viewCreated = false;

    @Override
    public void onAttach(Context context) {
        // The host context must be an Activity or this cast throws ClassCastException.
        activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        viewCreated = true;
        lazyInit();
    }

    /**
     * 懒加载
     */
    protected void lazyInit() {
    }
}
