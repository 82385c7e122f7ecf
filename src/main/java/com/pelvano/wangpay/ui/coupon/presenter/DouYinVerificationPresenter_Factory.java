/*
 * Dagger Factory for DouYinVerificationPresenter. It keeps one Provider for the view contract and
 * one for the model contract, and it is obtained through create or the constructor. Each get()
 * pulls a fresh view and model from the providers and calls the presenter's constructor with them
 * in that order, so every call yields a new presenter.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouYinVerificationPresenter_Factory implements Factory<DouYinVerificationPresenter> {
  private final Provider<DouYinVerHistoryContract.View> rootViewProvider;

  private final Provider<DouYinVerHistoryContract.Model> modelProvider;

  public DouYinVerificationPresenter_Factory(
      Provider<DouYinVerHistoryContract.View> rootViewProvider,
      Provider<DouYinVerHistoryContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DouYinVerificationPresenter get() {
    return new DouYinVerificationPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<DouYinVerificationPresenter> create(
      Provider<DouYinVerHistoryContract.View> rootViewProvider,
      Provider<DouYinVerHistoryContract.Model> modelProvider) {
    return new DouYinVerificationPresenter_Factory(rootViewProvider, modelProvider);
  }
}
