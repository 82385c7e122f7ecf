/*
 * Gives Dagger the View stored in a VipCardModule, calling provideView() on every get() and
 * throwing a NullPointerException with the message below if the module holds null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipCardModule_ProvideViewFactory implements Factory<AddVipCardContract.View> {
  private final VipCardModule module;

  public VipCardModule_ProvideViewFactory(VipCardModule module) {
    this.module = module;
  }

  @Override
  public AddVipCardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVipCardContract.View> create(VipCardModule module) {
    return new VipCardModule_ProvideViewFactory(module);
  }

  /** Proxies {@link VipCardModule#provideView()}. */
  public static AddVipCardContract.View proxyProvideView(VipCardModule instance) {
    // Returns the module's View directly, so a null View is not rejected here.
    return instance.provideView();
  }
}
