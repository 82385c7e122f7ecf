/*
 * Builds SubmitShopInfoPresenter instances for Dagger from two providers, one for the view and one
 * for the model.
 */
package com.pelvano.wangpay.ui.shop.presenter;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitShopInfoPresenter_Factory implements Factory<SubmitShopInfoPresenter> {
  private final Provider<SubmitShopInfoContract.View> rootViewProvider;

  private final Provider<SubmitShopInfoContract.Model> modelProvider;

  public SubmitShopInfoPresenter_Factory(
      Provider<SubmitShopInfoContract.View> rootViewProvider,
      Provider<SubmitShopInfoContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Reads both providers on every call, view first and then model, and returns a new presenter
   * each time.
   */
  @Override
  public SubmitShopInfoPresenter get() {
    return new SubmitShopInfoPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that just wraps the two providers in a new factory.
   */
  public static Factory<SubmitShopInfoPresenter> create(
      Provider<SubmitShopInfoContract.View> rootViewProvider,
      Provider<SubmitShopInfoContract.Model> modelProvider) {
    return new SubmitShopInfoPresenter_Factory(rootViewProvider, modelProvider);
  }
}
