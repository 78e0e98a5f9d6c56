/*
 * Registration presenter. sendVerifyCode requests a USER_LOGIN_CODE SMS and, once that emits,
 * starts a 60-second resend countdown shown through showProfileResult. completeProfile posts the
 * phone, SMS code, password and third-party account fields to Login/reg. The countdown state works
 * the same way on each send: the counter is reset to 60 before the timer starts, every tick
 * decrements it, and onDestroy cancels the timer.
 */
package com.melviria.plateset.h.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.account.PerfectInfoContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter2<PerfectInfoContract.View2> implements PerfectInfoContract.Presenter {

    private DataManager dataManager;

    /**
     * Seconds left before resend is allowed. Only the timer callbacks and sendVerifyCode change
     * it.
     */
    private int countdownSeconds;

    /**
     * Ticks once per second over 60 000 ms. With the counter at 60, the first tick shows 59 and
     * passes false, while onFinish passes true with the resend label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60_000, 1000) {
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            view.showProfileResult(false,
                String.format("%d秒后重新发送", --countdownSeconds));
        }
        @Override
        public void onFinish() {
            view.showProfileResult(true, "重新发送");
        }
    };


    @Inject
    public RegisterPresenter(DataManager mDataManager){
        dataManager = mDataManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer so no tick reaches the view after destroy.
        countDownTimer.cancel();
    }

    @Override
    public void sendVerifyCode(String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phoneNumber);
        map.put("send_key","USER_LOGIN_CODE");
        map.put("channel_type",1);
        subscribe(dataManager.postRawObject("Login/sendSmsCode", map), new ApiObserver<Object>(view, "Login/sendSmsCode") {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("获取验证码成功");
                countdownSeconds = 60;
                countDownTimer.start();
            }
        });
    }

    /**
     * data must not be null, because data.get is called on it directly.
     */
    @Override
    public void completeProfile(String phone, String sms_code, String pwd, Map<String, String> data, String push_id) {
        // The raw map mixes String values with the push id. The values are read from data under
        // openid, unionid, name and iconurl, and name and iconurl are sent as nickname and
        // headimg. A key missing from data is put as null.
        Map map = new HashMap();
        map.put("phone",phone);
        map.put("sms_code",sms_code);
        map.put("pwd",pwd);
        map.put("openid",data.get("openid"));
        map.put("unionid",data.get("unionid"));
        map.put("nickname",data.get("name"));
        map.put("headimg",data.get("iconurl"));
        map.put("push_id",push_id);
        subscribe(dataManager.postRawObject("Login/reg", map), new ApiObserver<Object>(view, "Login/reg") {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("注册成功");
                RegisterPresenter.this.view.onRequestSuccess();
            }
        });
    }

}
