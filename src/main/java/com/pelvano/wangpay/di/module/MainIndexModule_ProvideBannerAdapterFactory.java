/*
 * Produces the BannerAdapter by asking the context provider on each get() and passing the result
 * to MainIndexModule.provideBannerAdapter. That method builds the one-entry banner list itself.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideBannerAdapterFactory
    implements Factory<BannerAdapter> {
  private final MainIndexModule module;

  /**
   * The only injected input; the banner list is not supplied through the graph.
   */
  private final Provider<Context> contextProvider;

  public MainIndexModule_ProvideBannerAdapterFactory(
      MainIndexModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAdapter get() {
    // A null adapter from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideBannerAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerAdapter> create(
      MainIndexModule module, Provider<Context> contextProvider) {
    return new MainIndexModule_ProvideBannerAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link MainIndexModule#provideBannerAdapter(Context)}. */
  public static BannerAdapter proxyProvideBannerAdapter(MainIndexModule instance, Context context) {
    return instance.provideBannerAdapter(context);
  }
}
