/*
 * Wraps provideCashCouponMarket as a Factory for the list of TimecardMark.TimecardDetailBean, the
 * same type the module's provideAdapter takes as input; the module builds a new ArrayList on each
 * call.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TimecardMark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() asks the module for a new, empty list.
 */
public final class TimecardVerHistoryModule_ProvideCashCouponMarketFactory implements Factory<List<TimecardMark.TimecardDetailBean>> {
  private final TimecardVerHistoryModule module;

  public TimecardVerHistoryModule_ProvideCashCouponMarketFactory(TimecardVerHistoryModule module) {
    this.module = module;
  }

  @Override
  public List<TimecardMark.TimecardDetailBean> get() {
    // Calling get() twice gives two distinct lists, so one list shared between screen and adapter
    // needs a single cached instance from whatever holds this factory.
    return Preconditions.checkNotNull(module.provideCashCouponMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TimecardMark.TimecardDetailBean>> create(TimecardVerHistoryModule module) {
    return new TimecardVerHistoryModule_ProvideCashCouponMarketFactory(module);
  }

  /** Proxies {@link TimecardVerHistoryModule#provideCashCouponMarket()}. */
  public static List<TimecardMark.TimecardDetailBean> proxyProvideCashCouponMarket(TimecardVerHistoryModule instance) {
    return instance.provideCashCouponMarket();
  }
}
