/*
 * Supplies SettingContract.View by calling SettingModule.provideView on the module given at
 * construction. create() builds the factory, and proxyProvideView calls the method without the
 * null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // A null view throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideView()}. */
  public static SettingContract.View proxyProvideView(SettingModule instance) {
    return instance.provideView();
  }
}
