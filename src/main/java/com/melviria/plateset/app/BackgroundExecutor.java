/*
 * Runs background tasks on one shared thread pool, created eagerly when the class loads and
 * reached through getInstance; null tasks are ignored.
 */
package com.melviria.plateset.app;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {

    private long keepAliveTime = 1;
    private TimeUnit keepAliveUnit = TimeUnit.MINUTES;
    private int corePoolSize;
    private int maxPoolSize;
    private ThreadPoolExecutor executor;
    private static BackgroundExecutor instance = new BackgroundExecutor();

    private BackgroundExecutor() {
        //核心线程数
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        //最大线程数
        maxPoolSize = corePoolSize;
        // Core and maximum size are equal and the queue is unbounded, so the pool holds at most 2
        // × cores + 1 threads (9 on four cores) and extra tasks wait. Idle threads, core ones
        // included, end after a minute.
        executor = new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                keepAliveTime,
                keepAliveUnit,
                new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
        //核心线程池超时设置
        executor.allowCoreThreadTimeOut(true);
    }

    public static BackgroundExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable == null){
            return;
        }
        executor.execute(runnable);
    }

    public void removeTask(Runnable runnable) {
        if (runnable == null){
            return;
        }
        // remove drops only a task still in the queue; one already running goes on.
        executor.remove(runnable);
    }

    public void shutdown() {
        if (executor == null){
            return ;
        }
        // Queued tasks still run, but nothing here recreates the pool, so later execute calls
        // throw RejectedExecutionException through AbortPolicy.
        executor.shutdown();
    }

}
