/*
 * Hands out the view the MineModule was built with, so every get() returns that same held object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A MineModule built with a null view fails here on first request, whereas proxyProvideView
    // returns the field unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static MineContract.View proxyProvideView(MineModule instance) {
    return instance.provideView();
  }
}
