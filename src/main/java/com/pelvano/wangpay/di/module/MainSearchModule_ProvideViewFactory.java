/*
 * Supplies the SearchContract.View held by a MainSearchModule. get() returns it on each call and
 * throws NullPointerException if the module was built with a null view, whereas proxyProvideView
 * hands back the field as is.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideViewFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(MainSearchModule module) {
    return new MainSearchModule_ProvideViewFactory(module);
  }

  public static SearchContract.View proxyProvideView(MainSearchModule instance) {
    return instance.provideView();
  }
}
