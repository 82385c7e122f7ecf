/*
 * Creates MainIndexTopAdapter through MainIndexModule.provideTopAdapter, passing a context and a
 * title list drawn from providers on each get(). The module adds the view's top-menu click
 * listener itself. The title provider is expected to be the one-entry list from provideTitleList.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexModule_ProvideTopAdapterFactory
    implements Factory<MainIndexTopAdapter> {
  private final MainIndexModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed only as List<String>, so any provider of that type can be passed and the caller decides
   * which titles appear.
   */
  private final Provider<List<String>> titleListProvider;

  public MainIndexModule_ProvideTopAdapterFactory(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<List<String>> titleListProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleListProvider = titleListProvider;
  }

  @Override
  public MainIndexTopAdapter get() {
    // The context is fetched before the titles, and a null adapter becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideTopAdapter(contextProvider.get(), titleListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexTopAdapter> create(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<List<String>> titleListProvider) {
    return new MainIndexModule_ProvideTopAdapterFactory(module, contextProvider, titleListProvider);
  }

  /** Proxies {@link MainIndexModule#provideTopAdapter(Context, List)}. */
  public static MainIndexTopAdapter proxyProvideTopAdapter(
      MainIndexModule instance, Context context, List<String> titleList) {
    return instance.provideTopAdapter(context, titleList);
  }
}
