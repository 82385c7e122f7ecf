/*
 * Hands out the deal list view held by DealListModule. get() returns the view given to the
 * module's constructor, the same object on every call, and throws a NullPointerException if the
 * module was built with null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealListModule_ProvideViewFactory implements Factory<DealListContract.View> {
  private final DealListModule module;

  public DealListModule_ProvideViewFactory(DealListModule module) {
    this.module = module;
  }

  @Override public DealListContract.View get() {
    // The check runs on every call, so a null view fails at injection rather than later inside the
    // screen.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealListContract.View> create(DealListModule module) {
    return new DealListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DealListModule#provideView()}. */
  public static DealListContract.View proxyProvideView(DealListModule instance) {
    return instance.provideView();
  }
}
