/*
 * Supplies SettingContract.Model by passing the SettingModel from settingModelProvider into
 * SettingModule.provideModel and rejecting a null result. create() wraps the module and the
 * provider. proxyProvideModel calls the module method directly with a given SettingModel, so it
 * uses neither the provider nor the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;
  private final Provider<SettingModel> settingModelProvider;

  public SettingModule_ProvideModelFactory(
      SettingModule module, Provider<SettingModel> settingModelProvider) {
    this.module = module;
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // Nothing is cached: each get() asks the provider and the module again, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(settingModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(
      SettingModule module, Provider<SettingModel> settingModelProvider) {
    return new SettingModule_ProvideModelFactory(module, settingModelProvider);
  }

  /** Proxies {@link SettingModule#provideModel(SettingModel)}. */
  public static SettingContract.Model proxyProvideModel(SettingModule instance, SettingModel settingModel) {
    return instance.provideModel(settingModel);
  }
}
