/*
 * Dagger Factory that builds CouponPresenter from two Providers, one for the view and one for the
 * model. Each get() asks both providers again and constructs a new presenter, passing the view
 * first and then the model to match the constructor.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<CouponContract.Model> modelProvider;

  public CouponPresenter_Factory(
      Provider<CouponContract.View> rootViewProvider,
      Provider<CouponContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponPresenter get() {
    // No caching happens here, so two calls to get() return two distinct presenters.
    return new CouponPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<CouponPresenter> create(
      Provider<CouponContract.View> rootViewProvider,
      Provider<CouponContract.Model> modelProvider) {
    return new CouponPresenter_Factory(rootViewProvider, modelProvider);
  }
}
