/*
 * Dagger Factory for ThirdOtherVerListPresenter. It keeps one Provider for the view contract and
 * one for the model contract, and it is obtained through create or the constructor. Each get()
 * pulls a fresh view and model from the providers and passes them to the presenter's constructor
 * in that order, so every call yields a new presenter.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdOtherVerListPresenter_Factory implements Factory<ThirdOtherVerListPresenter> {
  private final Provider<ThirdOtherVerListContract.View> rootViewProvider;

  private final Provider<ThirdOtherVerListContract.Model> modelProvider;

  public ThirdOtherVerListPresenter_Factory(
      Provider<ThirdOtherVerListContract.View> rootViewProvider,
      Provider<ThirdOtherVerListContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdOtherVerListPresenter get() {
    return new ThirdOtherVerListPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<ThirdOtherVerListPresenter> create(
      Provider<ThirdOtherVerListContract.View> rootViewProvider,
      Provider<ThirdOtherVerListContract.Model> modelProvider) {
    return new ThirdOtherVerListPresenter_Factory(rootViewProvider, modelProvider);
  }
}
