/*
 * Builds a MarketManagerAdapter by taking an item list from a provider and passing it to
 * MineModule.provideYiMiAdapter, which wraps it in a new adapter.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideYiMiAdapterFactory implements
    Factory<MarketManagerAdapter> {
  private final MineModule module;

  /**
   * The list source passed in through the constructor or create(); get() calls it once per adapter
   * built.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> dataProvider;

  public MineModule_ProvideYiMiAdapterFactory(
      MineModule module,
      Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MarketManagerAdapter get() {
    // The list is fetched before the module method runs; a null adapter would throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideYiMiAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketManagerAdapter> create(
      MineModule module,
      Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    return new MineModule_ProvideYiMiAdapterFactory(module, dataProvider);
  }

  /**
   * Calls the module directly with a list the caller already holds, skipping the provider and the
   * null check.
   */
  public static MarketManagerAdapter proxyProvideYiMiAdapter(MineModule instance, List<MarketManagerAdapter.MarketItem> data) {
    return instance.provideYiMiAdapter(data);
  }
}
