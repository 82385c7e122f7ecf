/*
 * Builds the DelegateAdapter from a VirtualLayoutManager taken from managerProvider, via
 * MainIndexModule.provideDelegateAdapter. The manager provider is called inside get(), so the
 * manager is resolved first and then wrapped. If that provider hands out a new manager each time,
 * each get() pairs the new adapter with a new manager.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideDelegateAdapterFactory
    implements Factory<DelegateAdapter> {
  private final MainIndexModule module;

  private final Provider<VirtualLayoutManager> managerProvider;

  public MainIndexModule_ProvideDelegateAdapterFactory(
      MainIndexModule module, Provider<VirtualLayoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public DelegateAdapter get() {
    return Preconditions.checkNotNull(module.provideDelegateAdapter(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelegateAdapter> create(
      MainIndexModule module, Provider<VirtualLayoutManager> managerProvider) {
    return new MainIndexModule_ProvideDelegateAdapterFactory(module, managerProvider);
  }

  /** Proxies {@link MainIndexModule#provideDelegateAdapter(VirtualLayoutManager)}. */
  public static DelegateAdapter proxyProvideDelegateAdapter(
      MainIndexModule instance, VirtualLayoutManager manager) {
    // Bypasses the provider and the null check; the caller supplies the manager.
    return instance.provideDelegateAdapter(manager);
  }
}
