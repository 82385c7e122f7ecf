/*
 * Exposes the view held by BindWXModule as a Dagger Factory of BindWxContract.View. get returns
 * whatever provideView gives and throws NullPointerException if that is null, so a null view fails
 * at injection time rather than later.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.BindWxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindWXModule_ProvideViewFactory implements Factory<BindWxContract.View> {
  private final BindWXModule module;

  public BindWXModule_ProvideViewFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public BindWxContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindWxContract.View> create(BindWXModule module) {
    return new BindWXModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BindWXModule#provideView()}. */
  public static BindWxContract.View proxyProvideView(BindWXModule instance) {
    // Calls the module directly, so a null is passed through unchecked.
    return instance.provideView();
  }
}
