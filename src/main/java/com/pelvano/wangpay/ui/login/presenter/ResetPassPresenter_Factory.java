/*
 * Creates ResetPassPresenter instances from a view provider and a model provider held as final
 * fields. Each get() call returns a new presenter built from the providers' values at call time.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassPresenter_Factory implements Factory<ResetPassPresenter> {
  private final Provider<ResetPassContract.View> rootViewProvider;
  private final Provider<ResetPassContract.Model> modelProvider;

  public ResetPassPresenter_Factory(
      Provider<ResetPassContract.View> rootViewProvider,
      Provider<ResetPassContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPassPresenter get() {
    // Nothing is cached, so two calls give two presenters, and each call asks both providers
    // again.
    return new ResetPassPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * A static helper that only wraps the constructor with the two providers.
   */
  public static Factory<ResetPassPresenter> create(
      Provider<ResetPassContract.View> rootViewProvider,
      Provider<ResetPassContract.Model> modelProvider) {
    return new ResetPassPresenter_Factory(rootViewProvider, modelProvider);
  }
}
