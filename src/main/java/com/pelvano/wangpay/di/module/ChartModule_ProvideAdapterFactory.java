/*
 * Builds SelectStoreAdapter for a Dagger component by fetching the store list from its provider
 * and passing it to ChartModule.provideAdapter, failing on a null result. create wires the two
 * inputs, and the static proxy takes a list directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChartModule_ProvideAdapterFactory implements Factory<SelectStoreAdapter> {
  private final ChartModule module;

  /**
   * Queried on each get, so the adapter is built on whichever list instance this provider yields
   * at that moment.
   */
  private final Provider<List<ShopStore>> shopStoreListProvider;

  public ChartModule_ProvideAdapterFactory(
      ChartModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    this.module = module;
    this.shopStoreListProvider = shopStoreListProvider;
  }

  @Override
  public SelectStoreAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(shopStoreListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStoreAdapter> create(
      ChartModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    return new ChartModule_ProvideAdapterFactory(module, shopStoreListProvider);
  }

  /** Proxies {@link ChartModule#provideAdapter(List)}. */
  public static SelectStoreAdapter proxyProvideAdapter(
      ChartModule instance, List<ShopStore> list) {
    return instance.provideAdapter(list);
  }
}
