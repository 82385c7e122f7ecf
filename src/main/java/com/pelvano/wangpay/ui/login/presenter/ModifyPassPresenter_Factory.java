/*
 * Creates ModifyPassPresenter instances from a view provider and a model provider kept in final
 * fields. Each get() call builds a new presenter and pulls a view and a model from the providers
 * at that moment.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassPresenter_Factory implements Factory<ModifyPassPresenter> {
  private final Provider<ModifyPassContract.View> rootViewProvider;
  private final Provider<ModifyPassContract.Model> modelProvider;

  public ModifyPassPresenter_Factory(
      Provider<ModifyPassContract.View> rootViewProvider,
      Provider<ModifyPassContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPassPresenter get() {
    // Nothing is cached, so repeated calls give separate presenters that each get fresh provider
    // values.
    return new ModifyPassPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * A static helper that just calls the constructor with the two providers.
   */
  public static Factory<ModifyPassPresenter> create(
      Provider<ModifyPassContract.View> rootViewProvider,
      Provider<ModifyPassContract.Model> modelProvider) {
    return new ModifyPassPresenter_Factory(rootViewProvider, modelProvider);
  }
}
