/*
 * Supplies a VirtualLayoutManager via ChartModule.provideManager, which builds a new one from the
 * view's current context on every call. get rejects null, and the proxy calls the module without
 * that check.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvideManagerFactory implements Factory<VirtualLayoutManager> {
  private final ChartModule module;

  public ChartModule_ProvideManagerFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    // Each call constructs a new manager; consumers share one only through scoping around this
    // factory.
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VirtualLayoutManager> create(ChartModule module) {
    return new ChartModule_ProvideManagerFactory(module);
  }

  /** Proxies {@link ChartModule#provideManager()}. */
  public static VirtualLayoutManager proxyProvideManager(ChartModule instance) {
    return instance.provideManager();
  }
}
