/*
 * Exposes MainSearchModule.provideMap as a Factory. get() calls it each time, so with the module
 * shown every call yields a new empty HashMap. A null result throws NullPointerException, a check
 * proxyProvideMap does not make.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MainSearchModule_ProvideMapFactory implements Factory<Map<String, OrderStatistics>> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideMapFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public Map<String, OrderStatistics> get() {
    return Preconditions.checkNotNull(module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, OrderStatistics>> create(MainSearchModule module) {
    return new MainSearchModule_ProvideMapFactory(module);
  }

  public static Map<String, OrderStatistics> proxyProvideMap(MainSearchModule instance) {
    return instance.provideMap();
  }
}
