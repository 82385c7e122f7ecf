/*
 * Dagger factory for the member statistics view. Each get() re-reads the view that
 * MemberStatisticsModule was constructed with and throws NullPointerException with the message
 * below if it is null. The factory stores only the module.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 会员统计
 */
public final class MemberStatisticsModule_ProvideViewFactory
    implements Factory<MemberStatisticsContract.View> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideViewFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MemberStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberStatisticsContract.View> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideViewFactory(module);
  }

  /**
   * Static call to the module without the null check.
   */
  public static MemberStatisticsContract.View proxyProvideView(MemberStatisticsModule instance) {
    return instance.provideView();
  }
}
