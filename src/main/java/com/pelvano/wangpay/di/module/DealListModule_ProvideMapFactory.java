/*
 * Produces the deal list's String-to-OrderStatistics map by calling DealListModule.provideMap() on
 * each get(). In the shown module that call returns a new empty HashMap each time, so sharing one
 * map depends on the component's scoping, not on this class.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class DealListModule_ProvideMapFactory implements Factory<Map<String, OrderStatistics>> {
  private final DealListModule module;

  public DealListModule_ProvideMapFactory(DealListModule module) {
    this.module = module;
  }

  @Override public Map<String, OrderStatistics> get() {
    // A null from provideMap() throws a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, OrderStatistics>> create(DealListModule module) {
    return new DealListModule_ProvideMapFactory(module);
  }

  /** Proxies {@link DealListModule#provideMap()}. */
  public static Map<String, OrderStatistics> proxyProvideMap(DealListModule instance) {
    return instance.provideMap();
  }
}
