/*
 * Wraps MainIndexModule.provideManager, which builds a VirtualLayoutManager on the view's current
 * context. The DelegateAdapter factory receives its manager through a provider of this type.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideManagerFactory
    implements Factory<VirtualLayoutManager> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideManagerFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    // No caching: each get() constructs another layout manager.
    return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualLayoutManager> create(MainIndexModule module) {
    return new MainIndexModule_ProvideManagerFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideManager()}. */
  public static VirtualLayoutManager proxyProvideManager(MainIndexModule instance) {
    return instance.provideManager();
  }
}
