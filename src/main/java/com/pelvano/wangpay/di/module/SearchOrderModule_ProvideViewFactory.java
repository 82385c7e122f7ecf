/*
 * Supplies the search screen's SearchContract.View by calling SearchOrderModule.provideView on the
 * module held since construction. create() is the factory entry point, and proxyProvideView skips
 * the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.search.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 搜索页面view层构建类，提供view接口-view
 */

public final class SearchOrderModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideViewFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // A null view from the module throws NullPointerException here instead of reaching the code
    // that asked for it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchOrderModule#provideView()}. */
  public static SearchContract.View proxyProvideView(SearchOrderModule instance) {
    return instance.provideView();
  }
}
