/*
 * Exposes ChartModule.provideShopStoreList as a Dagger Factory. Each get builds a fresh list whose
 * first entry is the id-0 store, followed by any cached stores, so the result is never null and
 * the check in get cannot fire.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChartModule_ProvideShopStoreListFactory implements Factory<List<ShopStore>> {
  private final ChartModule module;

  public ChartModule_ProvideShopStoreListFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    return Preconditions.checkNotNull(
        module.provideShopStoreList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(ChartModule module) {
    return new ChartModule_ProvideShopStoreListFactory(module);
  }

  /** Proxies {@link ChartModule#provideShopStoreList()}. */
  public static List<ShopStore> proxyProvideShopStoreList(ChartModule instance) {
    return instance.provideShopStoreList();
  }
}
