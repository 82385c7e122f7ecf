/*
 * Dagger factory that creates a new ChartPresenter on every get(), fetching the view and then the
 * model from their providers at call time. get() itself caches nothing. The static create() wraps
 * the two providers and returns the factory typed as Factory<ChartPresenter>.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.ChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  private final Provider<ChartContract.View> rootViewProvider;
  private final Provider<ChartContract.Model> modelProvider;

  public ChartPresenter_Factory(
      Provider<ChartContract.View> rootViewProvider, Provider<ChartContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChartPresenter get() {
    return new ChartPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<ChartPresenter> create(
      Provider<ChartContract.View> rootViewProvider, Provider<ChartContract.Model> modelProvider) {
    return new ChartPresenter_Factory(rootViewProvider, modelProvider);
  }
}
