/*
 * Creates the FunctionAdapter from three providers (context, layout helper and market item list)
 * and hands them to MainIndexModule.provideFunctionAdapter in that order. The module adds the
 * view's function listener itself, so only these three inputs come from here. Each get() queries
 * every provider and then null-checks the result.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexModule_ProvideFunctionAdapterFactory
    implements Factory<FunctionAdapter> {
  private final MainIndexModule module;

  private final Provider<Context> contextProvider;

  /**
   * Expected to be the unqualified grid binding from provideGridHelper, which the module method
   * requests. The factory cannot tell it apart from the linear helper.
   */
  private final Provider<LayoutHelper> layoutHelperProvider;

  /**
   * The element type is MarketManagerAdapter.MarketItem even though the adapter built is
   * FunctionAdapter. The list starts empty from provideMarketItemList.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider;

  public MainIndexModule_ProvideFunctionAdapterFactory(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.layoutHelperProvider = layoutHelperProvider;
    this.marketItemListProvider = marketItemListProvider;
  }

  @Override
  public FunctionAdapter get() {
    return Preconditions.checkNotNull(module.provideFunctionAdapter(contextProvider.get(), layoutHelperProvider.get(), marketItemListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FunctionAdapter> create(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider) {
    return new MainIndexModule_ProvideFunctionAdapterFactory(module, contextProvider, layoutHelperProvider, marketItemListProvider);
  }

  /**
   * Proxies {@link MainIndexModule#provideFunctionAdapter(Context, LayoutHelper, List)}.
   */
  public static FunctionAdapter proxyProvideFunctionAdapter(
      MainIndexModule instance,
      Context context,
      LayoutHelper layoutHelper,
      List<MarketManagerAdapter.MarketItem> marketItemList) {
    return instance.provideFunctionAdapter(context, layoutHelper, marketItemList);
  }
}
