/*
 * Two FlowableTransformers for the network calls. applySchedulers moves subscription to the io
 * scheduler and delivery to the Android main thread. handleApiResponse unwraps an HttpResponse
 * into its data or an error.
 */
package com.melviria.plateset.util;

import com.melviria.plateset.http.exception.ApiException;
import com.melviria.plateset.http.response.HttpResponse;
import com.melviria.plateset.network.ResultCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtils {

    /**
     * 统一线程处理：io线程执行，主线程回调
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // subscribeOn decides where the upstream work starts; observeOn moves every later callback
        // to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回结果处理：code 1000 gives data (a reply without data only completes); any other code
     * becomes an ApiException carrying msg and code.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleApiResponse() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == ResultCode.CODE_SUCCESS) {
                // Flowable.empty emits no item, so onNext never runs for a success without data.
                return response.getData() == null ? Flowable.<T>empty() : Flowable.just(response.getData());
            }
            return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
        });
    }
}
