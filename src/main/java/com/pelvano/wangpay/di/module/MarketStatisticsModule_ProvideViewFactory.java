/*
 * Dagger factory that serves the MarketStatisticsContract.View held by a MarketStatisticsModule.
 * The factory keeps no instance of its own, so each get() asks the module again. A null view from
 * provideView() is turned into a NullPointerException with the message below instead of being
 * injected.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketStatisticsModule_ProvideViewFactory
    implements Factory<MarketStatisticsContract.View> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideViewFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MarketStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketStatisticsContract.View> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideViewFactory(module);
  }

  /**
   * Direct call to the module with no null check, for callers that build the view binding
   * themselves.
   */
  public static MarketStatisticsContract.View proxyProvideView(MarketStatisticsModule instance) {
    return instance.provideView();
  }
}
