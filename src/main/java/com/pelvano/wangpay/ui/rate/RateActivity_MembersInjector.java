/*
 * Member injector for RateActivity. Each injectMembers call takes a fresh value from the
 * RatePresenter provider and stores it through the base-activity injector, so the presenter is set
 * on the BaseActivity level that RateActivity inherits from.
 */
package com.pelvano.wangpay.ui.rate;

import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateActivity_MembersInjector implements MembersInjector<RateActivity> {
  private final Provider<RatePresenter> mPresenterProvider;

  public RateActivity_MembersInjector(Provider<RatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateActivity> create(Provider<RatePresenter> mPresenterProvider) {
    return new RateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
