/*
 * Wraps MineModule.provideYiMiMarketData, which takes no inputs, so this factory holds only the
 * module; each get() builds a new five-item list.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineModule_ProvideYiMiMarketDataFactory implements Factory<List<MarketManagerAdapter.MarketItem>> {
  private final MineModule module;

  public MineModule_ProvideYiMiMarketDataFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public List<MarketManagerAdapter.MarketItem> get() {
    // provideYiMiMarketData returns a freshly created ArrayList, so this check cannot fail for the
    // module shown.
    return Preconditions.checkNotNull(
        module.provideYiMiMarketData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketManagerAdapter.MarketItem>> create(MineModule module) {
    return new MineModule_ProvideYiMiMarketDataFactory(module);
  }

  /**
   * Returns the module's list directly, bypassing the null check.
   */
  public static List<MarketManagerAdapter.MarketItem> proxyProvideYiMiMarketData(MineModule instance) {
    return instance.provideYiMiMarketData();
  }
}
