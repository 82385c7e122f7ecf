/*
 * Serves the view stored in RateModule through a Factory. get() rejects a null view with
 * NullPointerException and the stated message. proxyProvideView returns the stored view as is,
 * null included.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateModule_ProvideViewFactory implements Factory<RateContract.View> {
  private final RateModule module;

  public RateModule_ProvideViewFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public RateContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateContract.View> create(RateModule module) {
    return new RateModule_ProvideViewFactory(module);
  }

  public static RateContract.View proxyProvideView(RateModule instance) {
    return instance.provideView();
  }
}
