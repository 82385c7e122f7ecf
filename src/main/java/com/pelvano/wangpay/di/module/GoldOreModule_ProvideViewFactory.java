/*
 * Returns the GoldOre view stored in GoldOreModule. get() yields the object given to the module's
 * constructor and throws a NullPointerException with the message if it is null. create() wraps a
 * module, and proxyProvideView() skips the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldOreModule_ProvideViewFactory implements Factory<GoldOreContract.View> {
  private final GoldOreModule module;

  public GoldOreModule_ProvideViewFactory(GoldOreModule module) {
    this.module = module;
  }

  @Override public GoldOreContract.View get() {
    // The check is repeated on every get(), so each injection of a null view fails.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoldOreContract.View> create(GoldOreModule module) {
    return new GoldOreModule_ProvideViewFactory(module);
  }

  /** Proxies {@link GoldOreModule#provideView()}. */
  public static GoldOreContract.View proxyProvideView(GoldOreModule instance) {
    return instance.provideView();
  }
}
