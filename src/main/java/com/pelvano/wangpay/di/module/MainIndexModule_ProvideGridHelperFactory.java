/*
 * Wraps MainIndexModule.provideGridHelper, the unqualified LayoutHelper. It is a 4-column grid
 * whose white background is read from the view's context resources, so the view needs a context by
 * the time get() runs.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideGridHelperFactory
    implements Factory<LayoutHelper> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideGridHelperFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public LayoutHelper get() {
    // Each call builds a new grid helper.
    return Preconditions.checkNotNull(module.provideGridHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutHelper> create(MainIndexModule module) {
    return new MainIndexModule_ProvideGridHelperFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideGridHelper()}. */
  public static LayoutHelper proxyProvideGridHelper(MainIndexModule instance) {
    return instance.provideGridHelper();
  }
}
