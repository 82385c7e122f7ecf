/*
 * Exposes MarketStatisticsModule.provideMap as a Factory<Map<String, CashCouponStatistics>>. With
 * the module shown, each get() returns a new empty HashMap and a null result throws
 * NullPointerException, while proxyProvideMap returns the module's value without that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MarketStatisticsModule_ProvideMapFactory implements Factory<Map<String, CashCouponStatistics>> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideMapFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Map<String, CashCouponStatistics> get() {
    return Preconditions.checkNotNull(module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, CashCouponStatistics>> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideMapFactory(module);
  }

  public static Map<String, CashCouponStatistics> proxyProvideMap(MarketStatisticsModule instance) {
    return instance.provideMap();
  }
}
