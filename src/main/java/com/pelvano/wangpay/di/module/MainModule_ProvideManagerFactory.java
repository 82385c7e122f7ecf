/*
 * Exposes MainModule.provideManager as a Factory<FragmentManager>. get() fetches the manager from
 * the module's view on each call and rejects null with NullPointerException, while
 * proxyProvideManager skips that check.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideManagerFactory implements Factory<FragmentManager> {
  private final MainModule module;

  public MainModule_ProvideManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Returns whatever the module's view reports at the moment of the call.
    return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(MainModule module) {
    return new MainModule_ProvideManagerFactory(module);
  }

  public static FragmentManager proxyProvideManager(MainModule instance) {
    return instance.provideManager();
  }
}
