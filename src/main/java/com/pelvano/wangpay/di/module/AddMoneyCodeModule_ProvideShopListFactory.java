/*
 * Hands out the cached shop list by calling AddMoneyCodeModule.provideShopList on each get();
 * create() builds the factory and proxyProvideShopList skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddMoneyCodeModule_ProvideShopListFactory implements Factory<List<ShopStore>> {
  private final AddMoneyCodeModule module;

  public AddMoneyCodeModule_ProvideShopListFactory(AddMoneyCodeModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    // A null from provideShopList makes this throw a NullPointerException carrying the message
    // below, so the cache must already hold a list when injection runs.
    return Preconditions.checkNotNull(
        module.provideShopList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(AddMoneyCodeModule module) {
    return new AddMoneyCodeModule_ProvideShopListFactory(module);
  }

  /** Proxies {@link AddMoneyCodeModule#provideShopList()}. */
  public static List<ShopStore> proxyProvideShopList(AddMoneyCodeModule instance) {
    return instance.provideShopList();
  }
}
