/*
 * Hands out the view that ModifyPassWordModule was built with, so every get() returns that same
 * held object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassWordModule_ProvideViewFactory implements
    Factory<ModifyPassWordContract.View> {
  private final ModifyPassWordModule module;

  public ModifyPassWordModule_ProvideViewFactory(ModifyPassWordModule module) {
    this.module = module;
  }

  @Override
  public ModifyPassWordContract.View get() {
    // A module built with a null view fails here with NullPointerException on first request,
    // whereas proxyProvideView below returns the field unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassWordContract.View> create(ModifyPassWordModule module) {
    return new ModifyPassWordModule_ProvideViewFactory(module);
  }

  public static ModifyPassWordContract.View proxyProvideView(ModifyPassWordModule instance) {
    return instance.provideView();
  }
}
