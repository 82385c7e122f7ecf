/*
 * Supplies DealListActivity with its presenter from the given Provider and stores it through
 * BaseActivity's injector. Each injectMembers call invokes get() once.
 */
package com.pelvano.wangpay.ui.deal;

import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealListActivity_MembersInjector implements MembersInjector<DealListActivity> {
  private final Provider<DealListPresenter> mPresenterProvider;

  public DealListActivity_MembersInjector(Provider<DealListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealListActivity> create(Provider<DealListPresenter> mPresenterProvider) {
    return new DealListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
