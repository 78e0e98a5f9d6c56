/*
 * Base fragment that ties an injected presenter, an RxBus subscription and a loading dialog to the
 * fragment's view, not to the fragment itself. All three are set up in onViewCreated and released
 * in onDestroyView, so a fragment whose view is rebuilt attaches and detaches again each time. It
 * also keeps a resumed flag that, under setUserVisibleHint paging, is true only while the fragment
 * is both resumed and the visible page.
 */
package com.melviria.plateset.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melviria.plateset.app.App;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.di.component.DaggerFragmentComponent;
import com.melviria.plateset.di.component.FragmentComponent;
import com.melviria.plateset.di.module.FragmentModule;
import com.melviria.plateset.ui.view.LoadingDialog;
import com.melviria.plateset.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * description : fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends BaseFragment2 implements BaseView, RxBus.OnEventListener, View.OnClickListener {
    //RxBus订阅
    private Disposable busSubscription;
    /**
     * Created from getActivity() in onViewCreated; until then showLoading and dismissLoading are
     * no-ops.
     */
    private LoadingDialog loadingDialog;
    protected boolean resumed = false;

    @Inject
    protected T presenter;

    /**
     * Must set the presenter field. Called first in onViewCreated, before the presenter is
     * attached and before the bus subscription.
     */
    protected abstract void inject();

    protected FragmentComponent createFragmentComponent() {
        return DaggerFragmentComponent.newBuilder()
                .setAppComponent(App.getInstance().getApplicationComponent())
                .setFragmentModule(createFragmentModule())
                .build();
    }

    protected FragmentModule createFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void initView() {
    }

    /**
     * Called once from onViewCreated, right after initView.
     */
    protected void initListener() {
    }

    /**
     * Called once from onDestroyView, before the presenter is detached.
     */
    protected void releaseResources() {
    }

    @Override
    public void exitOnError() {
        // Finishes the host activity rather than removing the fragment. It does nothing once
        // getActivity() returns null.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        if (presenter != null) presenter.detachView();
        RxBus.getInstance().dispose(busSubscription);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume move the flag only while this is the visible page. An off-screen page
        // in a pager therefore keeps resumed false even though its lifecycle is resumed.
        if (getUserVisibleHint()) {
            resumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            resumed = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getUserVisibleHint()) {
            resumed = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        inject();
        busSubscription = RxBus.getInstance().subscribe(this);
        presenter.attachView(this);
        loadingDialog = new LoadingDialog(getActivity());
        // super.onViewCreated runs after the presenter and the dialog exist, and initView then
        // initListener run last, so both can use the presenter and show loading.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onEvent(int eventType, Object event) {
        // 子类可重写该接口
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.showDialog();
        }
    }

    /**
     * Becoming visible while already resumed replays onResume so the flag turns true. Becoming
     * hidden clears the flag directly: the hint is already false by the time onPause runs, so its
     * own check would skip it. Example: swiping from page A to page B sets A false and, if B is
     * resumed, sets B true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            resumed = false;
            onPause();
        }
    }
}
