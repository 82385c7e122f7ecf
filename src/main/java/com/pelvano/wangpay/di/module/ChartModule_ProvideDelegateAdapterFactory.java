/*
 * Creates the DelegateAdapter for a Dagger component. get takes a VirtualLayoutManager from the
 * manager provider and passes it to ChartModule.provideDelegateAdapter, which constructs the
 * adapter around it with the flag false, then rejects a null result.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartModule_ProvideDelegateAdapterFactory implements Factory<DelegateAdapter> {
  private final ChartModule module;

  /**
   * Read on every get; if this provider is not scoped, each adapter is tied to a freshly built
   * manager rather than the one other consumers hold.
   */
  private final Provider<VirtualLayoutManager> managerProvider;

  public ChartModule_ProvideDelegateAdapterFactory(
      ChartModule module, Provider<VirtualLayoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public DelegateAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDelegateAdapter(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelegateAdapter> create(
      ChartModule module, Provider<VirtualLayoutManager> managerProvider) {
    return new ChartModule_ProvideDelegateAdapterFactory(module, managerProvider);
  }

  /** Proxies {@link ChartModule#provideDelegateAdapter(VirtualLayoutManager)}. */
  public static DelegateAdapter proxyProvideDelegateAdapter(
      ChartModule instance, VirtualLayoutManager manager) {
    return instance.provideDelegateAdapter(manager);
  }
}
