/*
 * Dagger factory that builds MinePresenter. It holds providers for the view and the model and
 * reads both each time get is called. The static create method is another way to build the same
 * factory.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.View> rootViewProvider;
  private final Provider<MineContract.Model> modelProvider;

  public MinePresenter_Factory(
      Provider<MineContract.View> rootViewProvider,
      Provider<MineContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call reads both providers and builds a new presenter, so any caching of the presenter
    // depends on how this factory is wrapped.
    return new MinePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<MinePresenter> create(
      Provider<MineContract.View> rootViewProvider,
      Provider<MineContract.Model> modelProvider) {
    return new MinePresenter_Factory(rootViewProvider, modelProvider);
  }
}
