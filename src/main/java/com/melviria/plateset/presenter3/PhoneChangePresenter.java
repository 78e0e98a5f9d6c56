/*
 * Presenter for changing the account phone number. sendSmsCode requests a verification code and,
 * on success, starts a 60-second countdown that disables the view's send button. updatePhone
 * submits the number with the code. The timer and secondsLeft are state shared between the SMS
 * callback and the timer callbacks, and onDestroy cancels the timer.
 */
package com.melviria.plateset.presenter3;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.PhoneChangeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneChangePresenter extends BasePresenter2<PhoneChangeContract.PhoneChangeContractView> implements PhoneChangeContract.PhoneChangeContractPresenter {
    private DataManager dataManager;

    @SuppressLint("DefaultLocale")
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            view.setSendButton(false, String.format("%d秒后重新发送", --secondsLeft));
        }

        @Override
        public void onFinish() {
            view.setSendButton(true, "重新发送");
        }
    };

    /**
     * 剩余秒数
     */
    private int secondsLeft;

    @Inject
    public PhoneChangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep calling
        // view after the presenter is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void sendSmsCode(String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        params.put("send_key", "CHANGE_USER_PHONE");
        params.put("channel_type", 1);
        subscribe(dataManager.postRawObject("Login/sendSmsCode", params), new ApiObserver<Object>(view, "Login/sendSmsCode") {
            @Override
            public void onNext(Object response) {
                ToastUtils.showToastText("获取验证码成功");
                // Reset to 60 right before start, so each successful send counts down from 60
                // again.
                secondsLeft = 60;
                countDownTimer.start();
            }
        });
    }

    @Override
    public void updatePhone(String phoneNumber, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        // step 5 is sent with phone and sms_code. UserSexPresenter calls the same
        // UserCenter/editPersonData endpoint with step 3 and sex.
        params.put("step", 5);
        params.put("phone", phoneNumber);
        params.put("sms_code", smsCode);
        subscribe(dataManager.postRawObject("UserCenter/editPersonData", params), new ApiObserver<Object>(view,"UserCenter/editPersonData") {
            @Override
            public void onNext(Object response) {
                view.showSaveResult();
            }
        });
    }
}
