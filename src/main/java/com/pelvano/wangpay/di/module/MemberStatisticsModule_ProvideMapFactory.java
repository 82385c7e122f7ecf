/*
 * Dagger factory for the member statistics Map<String, MemberDateStatistics>. Each get() calls
 * provideMap() on the module again and throws NullPointerException on a null result; as shown in
 * the module, the map starts empty.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberDateStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MemberStatisticsModule_ProvideMapFactory
    implements Factory<Map<String, MemberDateStatistics>> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideMapFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Map<String, MemberDateStatistics> get() {
    return Preconditions.checkNotNull(
        module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, MemberDateStatistics>> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideMapFactory(module);
  }

  /**
   * Direct module call without the null check.
   */
  public static Map<String, MemberDateStatistics> proxyProvideMap(
      MemberStatisticsModule instance) {
    return instance.provideMap();
  }
}
