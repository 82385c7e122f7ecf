/*
 * Creates ModifyPassWordPresenter instances from a view provider and a model provider held as
 * final fields. get() makes a new presenter on every call and takes the view and model from the
 * providers at call time.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassWordPresenter_Factory implements Factory<ModifyPassWordPresenter> {
  private final Provider<ModifyPassWordContract.View> rootViewProvider;
  private final Provider<ModifyPassWordContract.Model> modelProvider;

  public ModifyPassWordPresenter_Factory(
      Provider<ModifyPassWordContract.View> rootViewProvider,
      Provider<ModifyPassWordContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPassWordPresenter get() {
    // No instance is reused, so each call produces a separate presenter and queries both providers
    // again.
    return new ModifyPassWordPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * A static entry point that only forwards both providers to the constructor.
   */
  public static Factory<ModifyPassWordPresenter> create(
      Provider<ModifyPassWordContract.View> rootViewProvider,
      Provider<ModifyPassWordContract.Model> modelProvider) {
    return new ModifyPassWordPresenter_Factory(rootViewProvider, modelProvider);
  }
}
