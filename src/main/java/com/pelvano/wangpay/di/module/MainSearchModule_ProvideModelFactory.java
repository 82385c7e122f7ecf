/*
 * Binds SearchContract.Model to the SearchModel drawn from searchModelProvider, passing it through
 * MainSearchModule.provideModel, which returns it unchanged. get() resolves the model on every
 * call and throws NullPointerException if the result is null. proxyProvideModel accepts a ready
 * SearchModel and skips that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainSearchModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final MainSearchModule module;

  private final Provider<SearchModel> searchModelProvider;

  public MainSearchModule_ProvideModelFactory(MainSearchModule module,
      Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // The provider is asked first and the module second, so an exception while building the
    // SearchModel propagates from this call.
    return Preconditions.checkNotNull(module.provideModel(searchModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(MainSearchModule module,
      Provider<SearchModel> searchModelProvider) {
    return new MainSearchModule_ProvideModelFactory(module, searchModelProvider);
  }

  public static SearchContract.Model proxyProvideModel(MainSearchModule instance,
      SearchModel model) {
    return instance.provideModel(model);
  }
}
