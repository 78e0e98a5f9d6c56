/*
 * Forgot-password presenter. It asks Login/sendSmsCode to text a FORGET_PASSWORD code, and once
 * that request emits it runs a 60-second resend countdown on the view. The timer and the seconds
 * counter are shared state: sendVerifyCode resets the counter and starts the timer, each tick
 * decrements the counter, and onDestroy cancels the timer.
 */
package com.melviria.plateset.h.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.account.LoginContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends BasePresenter2<LoginContract.View2> implements LoginContract.Presenter {

    private DataManager dataManager;

    /**
     * Seconds shown in the resend label. It is set to 60 before each start and pre-decremented on
     * every tick.
     */
    private int countdownSeconds;

    /**
     * Runs for 60 000 ms with 1 000 ms ticks. Each tick passes false with the countdown text, and
     * onFinish passes true with the resend text. Example: after a send the counter is 60, so the
     * first tick shows 59 and the next shows 58.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60_000, 1000) {
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            view.showVerifyResult(false,
                String.format("%d秒后重新发送", --countdownSeconds));
        }

        @Override
        public void onFinish() {
            view.showVerifyResult(true, "重新发送");
        }
    };

    @Inject
    public ForgetPasswordPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from calling the view once the presenter is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void sendVerifyCode(String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phoneNumber);
        map.put("send_key","FORGET_PASSWORD");
        // channel_type is sent as the integer 1, not as a string.
        map.put("channel_type",1);
        subscribe(dataManager.postRawObject("Login/sendSmsCode", map), new ApiObserver<Object>(view, "Login/sendSmsCode") {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("获取验证码成功");
                // The counter is reset before start, so every countdown begins from 60 even after
                // an earlier run has ended.
                countdownSeconds = 60;
                countDownTimer.start();
            }
        });
    }
}
