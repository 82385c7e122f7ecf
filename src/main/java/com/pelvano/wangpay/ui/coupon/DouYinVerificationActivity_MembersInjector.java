/*
 * Injects this activity's presenter: each injectMembers call takes a value from the provider and
 * hands it to the base activity's injector, which sets the presenter field.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.DouYinVerificationPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouYinVerificationActivity_MembersInjector implements MembersInjector<DouYinVerificationActivity> {
  private final Provider<DouYinVerificationPresenter> mPresenterProvider;

  public DouYinVerificationActivity_MembersInjector(
      Provider<DouYinVerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DouYinVerificationActivity> create(
      Provider<DouYinVerificationPresenter> mPresenterProvider) {
    return new DouYinVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DouYinVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
