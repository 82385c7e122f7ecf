/*
 * Dagger Factory for BalancePresenter that asks both providers on each get and builds a new
 * presenter from the view and model they return.
 */
package com.pelvano.wangpay.ui.wallet.presenter;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<BalanceContract.View> rootViewProvider;

  private final Provider<BalanceContract.Model> modelProvider;

  public BalancePresenter_Factory(
      Provider<BalanceContract.View> rootViewProvider,
      Provider<BalanceContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalancePresenter get() {
    // The view is obtained before the model, following Java's left-to-right order of argument
    // evaluation.
    return new BalancePresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static builder that only stores the two providers; neither is asked for anything until get.
   */
  public static Factory<BalancePresenter> create(
      Provider<BalanceContract.View> rootViewProvider,
      Provider<BalanceContract.Model> modelProvider) {
    return new BalancePresenter_Factory(rootViewProvider, modelProvider);
  }
}
