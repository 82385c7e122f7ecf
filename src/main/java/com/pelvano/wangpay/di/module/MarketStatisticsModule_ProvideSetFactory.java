/*
 * Dagger factory that turns MarketStatisticsModule.provideSet() into a Factory<Set<String>>. The
 * graph builds it once through create(module), then calls get() for each request, which runs the
 * module method again and throws if it returns null.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MarketStatisticsModule_ProvideSetFactory implements Factory<Set<String>> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideSetFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideSetFactory(module);
  }

  /**
   * Calls the module directly and, unlike get(), does no null check.
   */
  public static Set<String> proxyProvideSet(MarketStatisticsModule instance) {
    return instance.provideSet();
  }
}
