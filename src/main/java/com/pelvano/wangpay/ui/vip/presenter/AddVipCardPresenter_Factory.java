/*
 * Builds AddVipCardPresenter for Dagger from two providers, one for the screen's view and one for
 * its model.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVipCardPresenter_Factory implements Factory<AddVipCardPresenter> {
  private final Provider<AddVipCardContract.View> rootViewProvider;

  private final Provider<AddVipCardContract.Model> modelProvider;

  public AddVipCardPresenter_Factory(
      Provider<AddVipCardContract.View> rootViewProvider,
      Provider<AddVipCardContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Both providers are asked again on every get call, view before model to match the constructor,
   * and a new presenter is built each time.
   */
  @Override
  public AddVipCardPresenter get() {
    return new AddVipCardPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddVipCardPresenter> create(
      Provider<AddVipCardContract.View> rootViewProvider,
      Provider<AddVipCardContract.Model> modelProvider) {
    // Static form of the constructor; it adds no caching.
    return new AddVipCardPresenter_Factory(rootViewProvider, modelProvider);
  }
}
