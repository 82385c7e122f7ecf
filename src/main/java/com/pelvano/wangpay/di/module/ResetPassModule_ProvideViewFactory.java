/*
 * Serves the view stored in ResetPassModule through a Factory. get() returns provideView() and
 * throws NullPointerException with the stated message if it is null. proxyProvideView returns the
 * same reference without checking it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPassModule_ProvideViewFactory implements Factory<ResetPassContract.View> {
  private final ResetPassModule module;

  public ResetPassModule_ProvideViewFactory(ResetPassModule module) {
    this.module = module;
  }

  @Override
  public ResetPassContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPassContract.View> create(ResetPassModule module) {
    return new ResetPassModule_ProvideViewFactory(module);
  }

  public static ResetPassContract.View proxyProvideView(ResetPassModule instance) {
    return instance.provideView();
  }
}
