package com.melviria.plateset.base;

/**
 * A presenter holds its view only between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * @param view the view to link
     */
    void attachView(T view);

    /**
     * Will be called if the view controlled by Presenter is destroyed
     */
    void detachView();

}
