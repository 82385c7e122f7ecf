/*
 * Supplies the MarketItem list that provideFunctionAdapter feeds to FunctionAdapter, by calling
 * MainIndexModule.provideMarketItemList. The list begins empty, and get() throws a
 * NullPointerException with the message shown if the module returns null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideMarketItemListFactory
    implements Factory<List<MarketManagerAdapter.MarketItem>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideMarketItemListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<MarketManagerAdapter.MarketItem> get() {
    // A new empty ArrayList on every call. Sharing one list between consumers needs scoping
    // outside this factory.
    return Preconditions.checkNotNull(module.provideMarketItemList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketManagerAdapter.MarketItem>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideMarketItemListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideMarketItemList()}. */
  public static List<MarketManagerAdapter.MarketItem> proxyProvideMarketItemList(MainIndexModule instance) {
    return instance.provideMarketItemList();
  }
}
