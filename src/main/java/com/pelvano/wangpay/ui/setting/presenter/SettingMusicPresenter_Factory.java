/*
 * Provides SettingMusicPresenter instances to Dagger, pairing the screen's view with its model.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMusicPresenter_Factory implements Factory<SettingMusicPresenter> {
  /**
   * Providers are read only inside get, so the view and model are resolved each time a presenter
   * is built.
   */
  private final Provider<SettingMusicContract.View> rootViewProvider;

  private final Provider<SettingMusicContract.Model> modelProvider;

  public SettingMusicPresenter_Factory(Provider<SettingMusicContract.View> rootViewProvider,
      Provider<SettingMusicContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingMusicPresenter get() {
    // Builds a new presenter on each call, passing the view first and the model second, as the
    // constructor expects.
    return new SettingMusicPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static SettingMusicPresenter_Factory create(Provider<SettingMusicContract.View> rootViewProvider,
      Provider<SettingMusicContract.Model> modelProvider) {
    return new SettingMusicPresenter_Factory(rootViewProvider, modelProvider);
  }
}
