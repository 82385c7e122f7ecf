/*
 * Wraps TimecardVerHistoryModule.provideView as a Factory of the view; the module returns the view
 * it was constructed with, so every get() yields that same object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideView() again; this class does no caching.
 */
public final class TimecardVerHistoryModule_ProvideViewFactory implements Factory<TimecardVerHistoryContract.View> {
  private final TimecardVerHistoryModule module;

  public TimecardVerHistoryModule_ProvideViewFactory(TimecardVerHistoryModule module) {
    this.module = module;
  }

  @Override
  public TimecardVerHistoryContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimecardVerHistoryContract.View> create(TimecardVerHistoryModule module) {
    return new TimecardVerHistoryModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TimecardVerHistoryModule#provideView()}. */
  public static TimecardVerHistoryContract.View proxyProvideView(TimecardVerHistoryModule instance) {
    return instance.provideView();
  }
}
