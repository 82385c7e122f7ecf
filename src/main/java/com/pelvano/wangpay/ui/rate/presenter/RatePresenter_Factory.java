/*
 * Dagger factory that builds a RatePresenter on each get call, pulling the view and model from
 * their providers at that moment.
 */
package com.pelvano.wangpay.ui.rate.presenter;

import com.pelvano.wangpay.ui.rate.contract.RateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePresenter_Factory implements Factory<RatePresenter> {
  private final Provider<RateContract.View> rootViewProvider;

  private final Provider<RateContract.Model> modelProvider;

  public RatePresenter_Factory(
      Provider<RateContract.View> rootViewProvider, Provider<RateContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RatePresenter get() {
    // Nothing is cached, so every call creates a new presenter and asks each provider again.
    return new RatePresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Only wraps the two providers; no presenter is built until get is called.
   */
  public static Factory<RatePresenter> create(
      Provider<RateContract.View> rootViewProvider, Provider<RateContract.Model> modelProvider) {
    return new RatePresenter_Factory(rootViewProvider, modelProvider);
  }
}
