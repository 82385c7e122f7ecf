/*
 * Supplies the deal detail screen's view to the dependency graph. get() asks the held
 * DealDetailModule for its view on every call and rejects a null result. create() wraps a module
 * in this factory, and the static proxy calls the module directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModule_ProvideViewFactory implements Factory<DealDetailContract.View> {
  private final DealDetailModule module;

  public DealDetailModule_ProvideViewFactory(DealDetailModule module) {
    this.module = module;
  }

  @Override public DealDetailContract.View get() {
    // If provideView() returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealDetailContract.View> create(DealDetailModule module) {
    return new DealDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DealDetailModule#provideView()}. */
  public static DealDetailContract.View proxyProvideView(DealDetailModule instance) {
    return instance.provideView();
  }
}
