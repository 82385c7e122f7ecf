/*
 * Supplies the switch-account View by returning whatever the module's provideView gives, with no
 * other dependencies. get() turns a null View into NullPointerException, whereas proxyProvideView
 * returns the module result unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitvhAccountModule_ProvideViewFactory implements Factory<SwitchAccountContract.View> {
  private final SwitvhAccountModule module;

  public SwitvhAccountModule_ProvideViewFactory(SwitvhAccountModule module) {
    this.module = module;
  }

  @Override
  public SwitchAccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.View> create(SwitvhAccountModule module) {
    return new SwitvhAccountModule_ProvideViewFactory(module);
  }

  /**
   * Bypasses the null check that get() applies.
   */
  public static SwitchAccountContract.View proxyProvideView(SwitvhAccountModule instance) {
    return instance.provideView();
  }
}
