package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MyGoodsPresenter objects on demand. get resolves a DataManager through the held Provider
 * every time and passes it to the static newInstance, which just calls the constructor.
 */
public final class MyGoodsPresenter_Factory implements Factory<MyGoodsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public MyGoodsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MyGoodsPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Stores the Provider without touching it; the first DataManager lookup happens in get.
     */
    public static MyGoodsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new MyGoodsPresenter_Factory(mDataManagerProvider);
    }

    public static MyGoodsPresenter newInstance(DataManager mDataManager) {
        return new MyGoodsPresenter(mDataManager);
    }
}
