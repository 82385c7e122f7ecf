/*
 * Creates RegisterPresenter instances from a view provider and a model provider kept as final
 * fields. get() builds a new presenter each time and asks both providers for their values at that
 * moment.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> rootViewProvider;
  private final Provider<RegisterContract.Model> modelProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RegisterContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPresenter get() {
    // No caching: each call creates a separate presenter, and both providers are queried again.
    return new RegisterPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * A static entry point that simply forwards both providers to the constructor.
   */
  public static Factory<RegisterPresenter> create(
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RegisterContract.Model> modelProvider) {
    return new RegisterPresenter_Factory(rootViewProvider, modelProvider);
  }
}
