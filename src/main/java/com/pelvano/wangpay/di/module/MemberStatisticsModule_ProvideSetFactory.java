/*
 * Dagger factory for the member statistics Set<String>. Each get() calls provideSet() again, which
 * as shown returns a new empty HashSet, and rejects a null result.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MemberStatisticsModule_ProvideSetFactory implements Factory<Set<String>> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideSetFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideSetFactory(module);
  }

  /**
   * Direct module call; unlike get(), it does no null check.
   */
  public static Set<String> proxyProvideSet(MemberStatisticsModule instance) {
    return instance.provideSet();
  }
}
