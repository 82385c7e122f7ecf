/*
 * Supplies CouponManagerActivity with its presenter through Dagger. Each injectMembers call takes
 * a value from the provider and passes it to BaseActivity's injection helper, which sets
 * mPresenter. Whether that value is new or shared depends on the provider's scope.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponManagerActivity_MembersInjector implements MembersInjector<CouponManagerActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponManagerActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponManagerActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
