/*
 * Dagger members injector for the scanner screen. It keeps the presenter provider, and
 * injectMembers passes one presenter from it to the base activity's injector; the presenter is the
 * only member this activity receives by injection.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponVerificationActivity_MembersInjector
    implements MembersInjector<CouponVerificationActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponVerificationActivity_MembersInjector(
      Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponVerificationActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
