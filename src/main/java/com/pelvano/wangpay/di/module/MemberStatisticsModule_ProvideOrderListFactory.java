/*
 * Dagger factory for the member statistics List<MemberOrder>. Every get() calls provideOrderList()
 * again, which as shown creates a new empty ArrayList, and throws NullPointerException on a null
 * result.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MemberStatisticsModule_ProvideOrderListFactory
    implements Factory<List<MemberOrder>> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideOrderListFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public List<MemberOrder> get() {
    return Preconditions.checkNotNull(
        module.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MemberOrder>> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideOrderListFactory(module);
  }

  /**
   * Same module call with no null check.
   */
  public static List<MemberOrder> proxyProvideOrderList(MemberStatisticsModule instance) {
    return instance.provideOrderList();
  }
}
