/*
 * Dagger members injector that sets BaseActivity's protected presenter field from a Provider. Each
 * injectMembers call takes one value from the provider and passes it to the static
 * injectPresenter. Component code can also call injectPresenter directly with a presenter it
 * already has.
 */
package com.melviria.plateset.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseActivityMembersInjector(Provider<T> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivityMembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.melviria.plateset.base.BaseActivity.mPresenter")
  public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance,
      T mPresenter) {
    instance.presenter = mPresenter;
  }
}
