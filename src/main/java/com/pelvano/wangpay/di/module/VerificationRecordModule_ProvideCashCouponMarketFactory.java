/*
 * Wraps provideCashCouponMarket as a Factory for the CashCouponMarket list, the same type
 * provideAdapter takes as input; the module builds a new ArrayList on each call.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() asks the module for a new, empty list.
 */
public final class VerificationRecordModule_ProvideCashCouponMarketFactory implements Factory<List<CashCouponMarket>> {
  private final VerificationRecordModule module;

  public VerificationRecordModule_ProvideCashCouponMarketFactory(VerificationRecordModule module) {
    this.module = module;
  }

  @Override
  public List<CashCouponMarket> get() {
    // No caching here: two get() calls return two distinct empty lists, so a single shared list
    // needs this factory wrapped by its holder.
    return Preconditions.checkNotNull(module.provideCashCouponMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CashCouponMarket>> create(VerificationRecordModule module) {
    return new VerificationRecordModule_ProvideCashCouponMarketFactory(module);
  }

  /** Proxies {@link VerificationRecordModule#provideCashCouponMarket()}. */
  public static List<CashCouponMarket> proxyProvideCashCouponMarket(VerificationRecordModule instance) {
    return instance.provideCashCouponMarket();
  }
}
