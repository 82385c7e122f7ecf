/*
 * Supplies the MainIndexContract.View held by a MainIndexModule through its provideView method.
 * get() calls the module on each invocation and throws NullPointerException if the result is null,
 * while proxyProvideView makes the same call with no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideViewFactory implements Factory<MainIndexContract.View> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideViewFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public MainIndexContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexContract.View> create(MainIndexModule module) {
    return new MainIndexModule_ProvideViewFactory(module);
  }

  public static MainIndexContract.View proxyProvideView(MainIndexModule instance) {
    return instance.provideView();
  }
}
