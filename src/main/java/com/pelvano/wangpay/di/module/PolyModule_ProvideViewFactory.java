/*
 * Exposes the view held by PolyModule as a Factory. get() returns provideView() and throws
 * NullPointerException with the stated message if the module was built with a null view.
 * proxyProvideView returns the same view without that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolyModule_ProvideViewFactory implements Factory<PolyContract.View> {
  private final PolyModule module;

  public PolyModule_ProvideViewFactory(PolyModule module) {
    this.module = module;
  }

  @Override
  public PolyContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyContract.View> create(PolyModule module) {
    return new PolyModule_ProvideViewFactory(module);
  }

  public static PolyContract.View proxyProvideView(PolyModule instance) {
    return instance.provideView();
  }
}
