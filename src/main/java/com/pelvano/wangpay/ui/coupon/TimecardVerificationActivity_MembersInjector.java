/*
 * Dagger members injector for TimecardVerificationActivity that fills only the presenter inherited
 * from BaseActivity. On each injectMembers call it takes an instance from its provider and writes
 * it through BaseActivity_MembersInjector.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimecardVerificationActivity_MembersInjector
    implements MembersInjector<TimecardVerificationActivity> {
  /**
   * Source of the CouponPresenter; get() is called once per injection.
   */
  private final Provider<CouponPresenter> mPresenterProvider;

  public TimecardVerificationActivity_MembersInjector(
      Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimecardVerificationActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new TimecardVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimecardVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
