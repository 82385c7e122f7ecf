/*
 * Wraps ChartModule.provideAdapters as a Dagger Factory of DelegateAdapter.Adapter lists. The
 * module method creates a new empty LinkedList, so each get on this factory returns a fresh empty
 * list that is never null. Reuse under FragmentScope has to come from caching placed around the
 * factory.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChartModule_ProvideAdaptersFactory
    implements Factory<List<DelegateAdapter.Adapter>> {
  private final ChartModule module;

  public ChartModule_ProvideAdaptersFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public List<DelegateAdapter.Adapter> get() {
    return Preconditions.checkNotNull(
        module.provideAdapters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DelegateAdapter.Adapter>> create(ChartModule module) {
    return new ChartModule_ProvideAdaptersFactory(module);
  }

  /** Proxies {@link ChartModule#provideAdapters()}. */
  public static List<DelegateAdapter.Adapter> proxyProvideAdapters(ChartModule instance) {
    return instance.provideAdapters();
  }
}
