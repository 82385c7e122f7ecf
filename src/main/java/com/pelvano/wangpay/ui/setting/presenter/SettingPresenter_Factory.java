/*
 * Provides SettingPresenter instances to Dagger from providers of the settings view and model.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * The factory holds the providers, not their values, so each call to get resolves a current view
   * and model.
   */
  private final Provider<SettingContract.View> rootViewProvider;

  private final Provider<SettingContract.Model> modelProvider;

  public SettingPresenter_Factory(Provider<SettingContract.View> rootViewProvider,
      Provider<SettingContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresenter get() {
    // Argument order matches the constructor: view first, then model.
    return new SettingPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static creator; it only wraps the two providers.
   */
  public static SettingPresenter_Factory create(Provider<SettingContract.View> rootViewProvider,
      Provider<SettingContract.Model> modelProvider) {
    return new SettingPresenter_Factory(rootViewProvider, modelProvider);
  }
}
