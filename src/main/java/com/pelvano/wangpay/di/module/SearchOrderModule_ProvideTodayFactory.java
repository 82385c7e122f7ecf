/*
 * Supplies the String that SearchOrderModule.provideToday returns. create() builds the factory
 * around a module, and proxyProvideToday calls the method without the null check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchOrderModule_ProvideTodayFactory implements Factory<String> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideTodayFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each get() calls provideToday anew, so this factory keeps no copy of the string; null
    // throws.
    return Preconditions.checkNotNull(
        module.provideToday(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideTodayFactory(module);
  }

  /** Proxies {@link SearchOrderModule#provideToday()}. */
  public static String proxyProvideToday(SearchOrderModule instance) {
    return instance.provideToday();
  }
}
