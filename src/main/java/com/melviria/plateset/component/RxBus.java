/*
 * Provides one app-wide event bus built on a serialized PublishProcessor. postEvent and postCode
 * wrap an integer code and an optional payload in a private BusEvent and push it into the
 * processor. subscribe filters the stream for BusEvent items and calls an OnEventListener on the
 * Android main thread, while subscribeTo and observe hand out typed views of the same stream.
 * Subscribers get only events posted after they subscribe, and the Disposable each subscription
 * returns can be released through dispose.
 */
package com.melviria.plateset.component;

import com.melviria.plateset.util.RxUtils;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RxBus {

    /**
     * Lists the integer codes carried by events. With SOURCE retention, the annotation only marks
     * int parameters in source and does not limit which values can be passed.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {

        int USER_LOGIN_SUCCESS = 0x01;
        int USER_LOGOUT = 0x02;
        int MINUTE_HEART_BREAK = 0x03; //分钟起博
        int HEART_BREAK = 0x04; //心跳
        //MainActivity跳转
        int MAIN_ACTIVITY_SELECT_ITEM_WITH_FRAGMENT_NAME = 0x05;
        int USER_HEADER_REFRESH = 0x06; //用户头像刷新
        int EDIT_USER_SUCCESS = 0x07;
        int REFRESH_MESSAGE = 0x08; //通知MsgFragment刷新
        int PWD_RESET_SUCCESS = 0x09; //重置密码成功
        int LOAD_MORE = 0x0a; //分页加载完成
        int REFRESH_MARKET = 0x0b; //刷新市场
        int ADDRESS_EDIT_SUCCESS = 0x0c;
        int UPLOAD_HEADER = 0x0d;
        int LOCATION_SELECT_SUCCESS = 0x0e;
        int ROLE_SELECT_SUCCESS = 0x0f; //角色选择成功
        int REG_COMPANY_SUCCESS = 0x10; //企业注册结束
        int UPLOAD_COMPANY_LOGO = 0x11; //上传公司LOGO
        int UPLOAD_COMPANY_COVER = 0x12; //上传公司封面
        int UPLOAD_COMPANY_LICENCE = 0x13; //上传营业执照
        int UPLOAD_COMPANY_BRAND = 0x14; //上传品牌信息
        int ADD_STONE_SUCCESS = 0x15; //添加石材成功
        int CIRCLE_PRICE_SUCCESS = 0x16; //圈价成功
        int CIRCLE_POST_SUCCESS = 0x17; //发布圈子完成
        int CHOOSE_CIRCLE_SUCCESS = 0x19; //选择朋友最终提交成功
        int CHOOSE_PLATE_SUCCESS = 0x1a;
        int CHOOSE_SPACE_SUCCESS = 0x18; //选择尺寸提交成功
        int CASE_POST_SUCCESS = 0x1b; //发布案例提交成功
        int QUA_POST_SUCCESS = 0x1c; //质量投诉提交成功
        int LOCATION_SUCCESS = 0x1d; //获取定位成功
        int CHANGE_CITY = 0x1e; //选择城市切换
        int CHECK_PERMISSION_START = 0x1f; //开始尝试打开某个地方
        int ADDRESS_PICKER = 0x33;
    }

    public interface OnEventListener {
        void onEvent(int what, Object data);
    }

    /**
     * Shared by all posts and subscriptions. Serialization lets onNext be called from several
     * threads without overlapping emissions.
     */
    private final FlowableProcessor<Object> subject;
    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * guarantees a single instance without explicit locking.
     */
    private static class InstanceHolder {
        private final static RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private RxBus() {
        // PublishProcessor只会把在订阅发生的时间点之后的数据发射给观察者
        subject = PublishProcessor.create().toSerialized();
    }

    public void dispose(Disposable disposable) {
        // Null and already-disposed handles are skipped, so calling this twice, or with a null
        // handle, does nothing extra.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void postCode(@Code int code) {
        // Example: postCode(Code.REFRESH_MARKET) posts BusEvent(0x0b, null), and subscribed
        // listeners receive onEvent(11, null).
        postEvent(code, null);
    }

    // 发送消息
    public void postEvent(@Code int code, Object message) {
        subject.onNext(new BusEvent(code, message));
    }

    // 订阅接受消息
    public Disposable subscribe(@NonNull final OnEventListener listener) {
        // observeOn moves delivery to the main thread. The listener therefore runs later on that
        // thread, even when postEvent was itself called on the main thread.
        return observe(BusEvent.class)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent event) throws Exception {
                        listener.onEvent(event.code, event.data);
                    }
                });
    }

    public <T> Disposable subscribeTo(Class<T> eventType, Consumer<T> act) {
        // Only items that are instances of eventType get past ofType. The delivery threads are
        // whatever RxUtils.applySchedulers composes in.
        return subject.ofType(eventType).compose(RxUtils.applySchedulers()).subscribe(act);
    }

    public <T> Flowable<T> observe(Class<T> eventType) {
        // Returns the filtered stream with no scheduler change, so items arrive on the thread that
        // called postEvent.
        return subject.ofType(eventType);
    }

    /**
     * Private, so code outside this class reaches code and data only through the listener callback
     * of subscribe.
     */
    private static class BusEvent {
        private int code;
        private Object data;

        BusEvent(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
