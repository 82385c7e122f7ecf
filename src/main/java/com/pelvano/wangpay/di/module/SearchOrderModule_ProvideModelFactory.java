/*
 * Supplies the search order screen's SearchContract.Model. get() takes a SearchModel from
 * searchModelProvider, passes it to SearchOrderModule.provideModel and rejects a null result.
 * create() builds the factory from a module and a provider, and proxyProvideModel calls the module
 * method directly with a model the caller already holds.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 搜索订单页面模型层构建类，提供数据模型-datamodel
 */

public final class SearchOrderModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchOrderModule module;
  private final Provider<SearchModel> searchModelProvider;//datamodel模块

  public SearchOrderModule_ProvideModelFactory(
      SearchOrderModule module, Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Nothing is cached here, so each get() asks the provider and the module again; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(searchModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchOrderModule module, Provider<SearchModel> searchModelProvider) {
    return new SearchOrderModule_ProvideModelFactory(module, searchModelProvider);
  }

  /** Proxies {@link SearchOrderModule#provideModel(SearchModel)}. */
  public static SearchContract.Model proxyProvideModel(SearchOrderModule instance, SearchModel searchModel) {
    return instance.provideModel(searchModel);
  }
}
