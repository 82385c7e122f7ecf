/*
 * Builds a MarketManagerAdapter by taking an item list from a provider and handing it to
 * MineModule.provideMarketAdapter, which wraps it in a new adapter.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideMarketAdapterFactory implements Factory<MarketManagerAdapter> {
  private final MineModule module;

  /**
   * The list source passed in through the constructor or create(); get() calls it once per adapter
   * built.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> dataProvider;

  public MineModule_ProvideMarketAdapterFactory(
      MineModule module,
      Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MarketManagerAdapter get() {
    // dataProvider.get() runs before the module method, so the list is fetched first; a null
    // adapter would throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideMarketAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketManagerAdapter> create(
      MineModule module,
      Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    return new MineModule_ProvideMarketAdapterFactory(module, dataProvider);
  }

  /**
   * Calls the module directly with a list the caller already holds, skipping the provider and the
   * null check.
   */
  public static MarketManagerAdapter proxyProvideMarketAdapter(MineModule instance, List<MarketManagerAdapter.MarketItem> data) {
    return instance.provideMarketAdapter(data);
  }
}
