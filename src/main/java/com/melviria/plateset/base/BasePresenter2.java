/*
 * Presenter base that holds the attached view and one CompositeDisposable for every stream the
 * presenter starts. The subscribe helpers pass an API Flowable through RxUtils' two transformers,
 * subscribe the given ApiObserver and register it, showing the view's loading dialog unless told
 * not to. detachView drops the view, clears every registered stream and then calls the onDestroy
 * hook. Work that subclasses start through these helpers is therefore cancelled on detach.
 */
package com.melviria.plateset.base;

import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.http.response.HttpResponse;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.RxUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 所有presenter的基类
 *
 * @param <T> 实现BaseView的View。用于presenter操作View
 */

public class BasePresenter2<T extends BaseView> implements BasePresenter<T> {
    protected T view;
    protected CompositeDisposable compositeDisposable;

    /**
     * Creates the composite on the first registration, so it does not depend on attachView having
     * run. Loading is shown only while a view is attached.
     */
    protected void addSubscription(Disposable subscription) {
        if (view != null) {
            view.showLoading();
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    protected void addSubscription(boolean isShowLoading, Disposable subscription) {
        if (view != null && isShowLoading) {
            view.showLoading();
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    protected <U> void subscribe(Flowable<HttpResponse<U>> flowable, ApiObserver<U> commonSubscriber) {
        // subscribeWith returns the same observer it subscribed, and that observer is what gets
        // registered and later disposed.
        addSubscription(flowable.compose(RxUtils.applySchedulers())
                .compose(RxUtils.handleApiResponse()).subscribeWith(commonSubscriber));
    }

    protected <U> void subscribe(boolean isShowLoading, Flowable<HttpResponse<U>> flowable, ApiObserver<U> commonSubscriber) {
        addSubscription(isShowLoading, flowable.compose(RxUtils.applySchedulers())
                .compose(RxUtils.handleApiResponse()).subscribeWith(commonSubscriber));
    }

    /**
     * 隐藏加载并结束所有订阅
     */
    protected void clearSubscriptions() {
        if (view != null) {
            view.dismissLoading();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void detachView() {
        if (view != null) {
            view.dismissLoading();
        }
        // view is cleared before clearSubscriptions, so the dismissLoading inside it is skipped;
        // the call above has already run. clear, unlike dispose, leaves the composite usable if
        // the presenter is attached again.
        view = null;
        clearSubscriptions();
        onDestroy();
    }

    /**
     * Called from detachView: subclasses release what they hold beyond subscriptions (timers).
     */
    public void onDestroy() {
    }

    protected <U> void subscribeEvent(final Class<U> eventType, Consumer<U> act) {
        if (view != null) {
            view.showLoading();
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(RxBus.getInstance().subscribeTo(eventType,act));
    }
}
