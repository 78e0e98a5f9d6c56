package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory for MyGoodsSearchPresenter. Each get pulls a DataManager from the
 * stored Provider and builds a new presenter through newInstance, which can also be called
 * directly.
 */
public final class MyGoodsSearchPresenter_Factory implements Factory<MyGoodsSearchPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public MyGoodsSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MyGoodsSearchPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create holds the Provider only; no presenter exists until get is called.
     */
    public static MyGoodsSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new MyGoodsSearchPresenter_Factory(mDataManagerProvider);
    }

    public static MyGoodsSearchPresenter newInstance(DataManager mDataManager) {
        return new MyGoodsSearchPresenter(mDataManager);
    }
}
