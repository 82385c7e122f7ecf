/*
 * Exposes MainSearchModule.provideOrderList as a Factory<List<OrderInfo>>. With the module shown,
 * each get() returns a new empty ArrayList and a null result throws NullPointerException, while
 * proxyProvideOrderList returns the module's value unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainSearchModule_ProvideOrderListFactory implements Factory<List<OrderInfo>> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideOrderListFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public List<OrderInfo> get() {
    // Repeated calls give distinct lists, so the adapter and decoration share one list only if
    // this factory's result is reused by whatever wraps it.
    return Preconditions.checkNotNull(module.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<OrderInfo>> create(MainSearchModule module) {
    return new MainSearchModule_ProvideOrderListFactory(module);
  }

  public static List<OrderInfo> proxyProvideOrderList(MainSearchModule instance) {
    return instance.provideOrderList();
  }
}
