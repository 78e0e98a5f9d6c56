/*
 * Dagger members injector for BaseFragment's protected presenter field, the fragment counterpart
 * of BaseActivityMembersInjector. Each injectMembers call takes a value from the Provider and
 * assigns it through the static injectPresenter, which can also be called with a presenter already
 * in hand.
 */
package com.melviria.plateset.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MembersInjectors<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> presenterProvider;

  public MembersInjectors(Provider<T> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new MembersInjectors<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.melviria.plateset.base.BaseFragment.mPresenter")
  public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance,
      T mPresenter) {
    instance.presenter = mPresenter;
  }
}
