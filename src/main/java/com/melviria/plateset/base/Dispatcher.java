package com.melviria.plateset.base;

/**
 * 消息调度者
 */

public interface Dispatcher<T> {

    /**
     * 将runnable任务基于类型为T的action进行调度
     */
    void dispatch(T action, Runnable runnable);

}
