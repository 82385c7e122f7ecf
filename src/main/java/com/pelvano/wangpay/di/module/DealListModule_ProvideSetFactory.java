/*
 * Supplies the deal list's Set of Strings by calling DealListModule.provideSet() on each get(),
 * which returns a new empty HashSet. A null result throws a NullPointerException, while
 * proxyProvideSet() returns the module's result without that check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class DealListModule_ProvideSetFactory implements Factory<Set<String>> {
  private final DealListModule module;

  public DealListModule_ProvideSetFactory(DealListModule module) {
    this.module = module;
  }

  @Override public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(DealListModule module) {
    return new DealListModule_ProvideSetFactory(module);
  }

  /** Proxies {@link DealListModule#provideSet()}. */
  public static Set<String> proxyProvideSet(DealListModule instance) {
    return instance.provideSet();
  }
}
