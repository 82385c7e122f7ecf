/*
 * Wraps the module's provideView method as a Factory of ThirdOtherVerListContract.View, so a
 * component obtains the view through get(), which throws a NullPointerException carrying the given
 * message if the module returns null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideView() again; this class does no caching.
 */
public final class ThirdOtherVerListModule_ProvideViewFactory implements Factory<ThirdOtherVerListContract.View> {
  private final ThirdOtherVerListModule module;

  public ThirdOtherVerListModule_ProvideViewFactory(ThirdOtherVerListModule module) {
    this.module = module;
  }

  @Override
  public ThirdOtherVerListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdOtherVerListContract.View> create(ThirdOtherVerListModule module) {
    return new ThirdOtherVerListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ThirdOtherVerListModule#provideView()}. */
  public static ThirdOtherVerListContract.View proxyProvideView(ThirdOtherVerListModule instance) {
    // Unlike get(), this passes a null result straight back to the caller.
    return instance.provideView();
  }
}
