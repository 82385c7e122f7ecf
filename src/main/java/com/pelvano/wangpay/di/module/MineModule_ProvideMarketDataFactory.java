/*
 * Produces the six-item list from MineModule.provideMarketData, taking the enable flag from a
 * Boolean provider on every get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideMarketDataFactory implements Factory<List<MarketManagerAdapter.MarketItem>> {
  private final MineModule module;

  /**
   * Its Boolean is unboxed when passed to provideMarketData, so a null value from this provider
   * throws NullPointerException at that point.
   */
  private final Provider<Boolean> enableProvider;

  public MineModule_ProvideMarketDataFactory(
      MineModule module,
      Provider<Boolean> enableProvider) {
    this.module = module;
    this.enableProvider = enableProvider;
  }

  @Override
  public List<MarketManagerAdapter.MarketItem> get() {
    // Each call yields a newly built list, because provideMarketData creates a new ArrayList every
    // time.
    return Preconditions.checkNotNull(
        module.provideMarketData(enableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketManagerAdapter.MarketItem>> create(
      MineModule module,
      Provider<Boolean> enableProvider) {
    return new MineModule_ProvideMarketDataFactory(module, enableProvider);
  }

  /**
   * Takes the flag as a plain boolean, skipping both the provider and the null check.
   */
  public static List<MarketManagerAdapter.MarketItem> proxyProvideMarketData(MineModule instance, boolean enable) {
    return instance.provideMarketData(enable);
  }
}
