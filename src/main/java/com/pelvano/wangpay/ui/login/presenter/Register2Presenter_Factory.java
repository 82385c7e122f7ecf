/*
 * Creates Register2Presenter instances from a view provider and a model provider held in final
 * fields. Each get() call constructs a new presenter with values taken from the providers at that
 * moment.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.Register2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register2Presenter_Factory implements Factory<Register2Presenter> {
  private final Provider<Register2Contract.View> rootViewProvider;
  private final Provider<Register2Contract.Model> modelProvider;

  public Register2Presenter_Factory(
      Provider<Register2Contract.View> rootViewProvider,
      Provider<Register2Contract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public Register2Presenter get() {
    // Nothing is cached, so every call returns a different presenter built from fresh provider
    // results.
    return new Register2Presenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * A static helper that only wraps the constructor with the two providers.
   */
  public static Factory<Register2Presenter> create(
      Provider<Register2Contract.View> rootViewProvider,
      Provider<Register2Contract.Model> modelProvider) {
    return new Register2Presenter_Factory(rootViewProvider, modelProvider);
  }
}
