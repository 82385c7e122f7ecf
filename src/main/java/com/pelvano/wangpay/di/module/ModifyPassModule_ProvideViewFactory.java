/*
 * Hands out the view that ModifyPassModule was built with, so every get() returns that same held
 * object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassModule_ProvideViewFactory implements Factory<ModifyPassContract.View> {
  private final ModifyPassModule module;

  public ModifyPassModule_ProvideViewFactory(ModifyPassModule module) {
    this.module = module;
  }

  @Override
  public ModifyPassContract.View get() {
    // A module built with a null view fails here with NullPointerException on first request,
    // whereas proxyProvideView below returns the field unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.View> create(ModifyPassModule module) {
    return new ModifyPassModule_ProvideViewFactory(module);
  }

  public static ModifyPassContract.View proxyProvideView(ModifyPassModule instance) {
    return instance.provideView();
  }
}
