/*
 * Runs a background loop that posts bus code 4 on the RxBus about once a second for as long as the
 * service lives. onCreate subscribes the service to the bus and hands the loop to
 * BackgroundExecutor. onDestroy clears the running flag, asks the executor to remove the task and
 * disposes the subscription.
 */
package com.melviria.plateset.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melviria.plateset.app.BackgroundExecutor;
import com.melviria.plateset.component.RxBus;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 心跳服务：在后台线程中每秒通过RxBus发送一次心跳事件
 */
public class HeartBeatService extends Service implements RxBus.OnEventListener {
    private Disposable heartBeatDisposable;
    private String pendingMessage;
    /**
     * Volatile so that the write in onDestroy is seen by the loop running on the executor thread.
     */
    private volatile boolean running = true;
    private int beatCount = 0;

    private Runnable heartBeatTask = new Runnable() {
        @Override
        public void run() {
            try {
                //服务运行期间持续发送心跳
                while (running) {
                    // The sleep comes before the post, so the first beat arrives about a second
                    // after start, and a cleared flag is noticed after the current sleep.
                    Thread.sleep(1000);

                    //发送RxBus心跳事件
                    RxBus.getInstance().postCode(4);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        //注册事件处理
        heartBeatDisposable = RxBus.getInstance().subscribe(this);

        //启动心跳线程
        BackgroundExecutor.getInstance().execute(heartBeatTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (heartBeatTask != null) {
            BackgroundExecutor.getInstance().removeTask(heartBeatTask);
        }

        RxBus.getInstance().dispose(heartBeatDisposable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onEvent(int code, Object content) {

    }
}
