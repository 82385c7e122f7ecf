/*
 * Dagger factory for MemberOrderAdapter. Each get() fetches the List<MemberOrder> from the
 * provider and passes it to MemberStatisticsModule.provideOrderAdapter, so the adapter is built
 * around whatever list the graph supplies. A null adapter throws NullPointerException.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideOrderAdapterFactory
    implements Factory<MemberOrderAdapter> {
  private final MemberStatisticsModule module;

  /**
   * Supplies the order list that the new adapter is built around.
   */
  private final Provider<List<MemberOrder>> orderInfoListProvider;

  public MemberStatisticsModule_ProvideOrderAdapterFactory(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public MemberOrderAdapter get() {
    // The list is fetched on every call; whether it is the same list each time depends on this
    // provider.
    return Preconditions.checkNotNull(
        module.provideOrderAdapter(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberOrderAdapter> create(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    return new MemberStatisticsModule_ProvideOrderAdapterFactory(module, orderInfoListProvider);
  }

  /**
   * Builds the adapter from a given list without the null check.
   */
  public static MemberOrderAdapter proxyProvideOrderAdapter(
      MemberStatisticsModule instance, List<MemberOrder> orderInfoList) {
    return instance.provideOrderAdapter(orderInfoList);
  }
}
