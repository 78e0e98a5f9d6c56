/*
 * Base screen that ties an injected presenter, an RxBus subscription and a loading dialog to the
 * activity lifecycle. SimpleActivity.onCreate calls initData2, which subscribes to the bus, runs
 * the subclass's inject, builds the view, attaches the presenter and creates the dialog, in that
 * order. onDestroy undoes the presenter and bus steps before the superclass removes the activity
 * from App. Presenters reach the shared dialog through the BaseView methods.
 */
package com.melviria.plateset.base;

import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.di.component.ActivityComponent;
import com.melviria.plateset.di.component.ActivityComponentImpl;
import com.melviria.plateset.di.module.ActivityModule;
import com.melviria.plateset.ui.view.LoadingDialog;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.status.StatusBarUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * description : Activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView, RxBus.OnEventListener, View.OnClickListener {
    //RxBus
    private Disposable busSubscription;
    /**
     * Null until the last step of initData2, so showLoading and dismissLoading called from inject
     * or initView do nothing.
     */
    private LoadingDialog loadingDialog;
    protected boolean resumed = false;

    @Inject
    protected T presenter;

    protected abstract void inject();

    protected ActivityComponent createActivityComponent() {
        return ActivityComponentImpl.builder()
                .appComponent(App.getInstance().getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void initData2() {
        super.initData2();
        busSubscription = RxBus.getInstance().subscribe(this);
        inject();
        this.initView();
        // Skipped when inject left presenter null, so a screen without a presenter still starts.
        // Attaching after initView means the views exist before the presenter holds this view.
        if (presenter != null) presenter.attachView(this);
        initBackButton();
        loadingDialog = new LoadingDialog(this);
    }

    protected TextView findTextView(int resId) {
        return (TextView) findViewById(resId);
    }

    /**
     * Wires the layout's R.id.iv_back view to goBack when the layout has one. Screens change back
     * behaviour by overriding goBack, since this method is final.
     */
    final void initBackButton() {
        View view = findViewById(R.id.iv_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        }
    }

    protected void goBack() {
        finish();
    }

    /**
     * Called once from onDestroy, before the presenter is detached.
     */
    protected void releaseResources() {
    }

    @Override
    public void initView() {
        StatusBarUtils.setDefaultStatusBar(this, true);
    }

    @Override
    public void exitOnError() {
        dismissLoading();
        finish();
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

    /**
     * Subclass cleanup runs first, then the presenter is detached and the bus subscription
     * disposed. All of this happens before super.onDestroy, where SimpleActivity removes the
     * activity from App.
     */
    @Override
    protected void onDestroy() {
        releaseResources();
        if (presenter != null) presenter.detachView();
        RxBus.getInstance().dispose(busSubscription);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        MobclickAgent.onResume(this);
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

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * Sets the text of the layout's R.id.title TextView instead of the window title, and does
     * nothing when the layout has none. The resource-id overload resolves the string and goes
     * through this same path.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView textView = (TextView) findViewById(R.id.title);
        if (textView != null) {
            textView.setText(title);
        }
    }
}
