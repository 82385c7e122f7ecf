/*
 * Supplies the Set<String> that SearchOrderModule.provideSet returns. create() wraps a module, and
 * proxyProvideSet calls the method without the null check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SearchOrderModule_ProvideSetFactory implements Factory<Set<String>> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideSetFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    // No caching: every get() calls provideSet again, and a null set throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideSetFactory(module);
  }
  /** Proxies {@link SearchOrderModule#provideSet()}. */
  public static Set<String> proxyProvideSet(SearchOrderModule instance) {
    return instance.provideSet();
  }
}
