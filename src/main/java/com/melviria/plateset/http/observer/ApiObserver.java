package com.melviria.plateset.http.observer;

import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.http.exception.ApiException;
import com.melviria.plateset.network.ResultCode;
import com.melviria.plateset.util.LogUtil;
import com.melviria.plateset.util.UserSessionUtils;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

/**
 * 统一请求回调。onNext hands the data to onSuccess; errors go to onFailure; both ends finish
 * through onFinished, which hides the view's loading.
 */
public abstract class ApiObserver<T> extends ResourceSubscriber<T> {

    private final BaseView view;
    private final String path;

    public ApiObserver(BaseView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("sl_http : " + path + " : error:" + e);
        if (e instanceof ApiException) {
            onFailure(((ApiException) e).getCode(), ((ApiException) e).getMsg());
        } else {
            onFailure(ResultCode.CODE_FAILURE, e.getMessage());
        }
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    public void onFinished() {
        if (view != null) {
            view.dismissLoading();
        }
    }

    /**
     * Shows the message through the view; an expired token (1005) or a login on another device
     * (1098) restarts the app logged out.
     */
    public void onFailure(int code, Object msg) {
        if (view != null && msg != null) {
            view.showToast(msg.toString());
        }
        if (code == ResultCode.CODE_EXPIRED) {
            UserSessionUtils.relaunchForReLogin();
        } else if (code == ResultCode.CODE_REJECTED) {
            UserSessionUtils.relaunchForSingleSignOn();
        }
    }
}
