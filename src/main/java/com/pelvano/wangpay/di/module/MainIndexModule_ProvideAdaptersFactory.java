/*
 * Hands out the empty LinkedList of delegate sub-adapters by calling
 * MainIndexModule.provideAdapters(). create() builds the factory, and the static proxy calls the
 * module directly without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideAdaptersFactory
    implements Factory<List<DelegateAdapter.Adapter>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideAdaptersFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<DelegateAdapter.Adapter> get() {
    // No caching here: each get() calls the module again and yields a fresh empty list.
    return Preconditions.checkNotNull(module.provideAdapters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DelegateAdapter.Adapter>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideAdaptersFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideAdapters()}. */
  public static List<DelegateAdapter.Adapter> proxyProvideAdapters(MainIndexModule instance) {
    return instance.provideAdapters();
  }
}
