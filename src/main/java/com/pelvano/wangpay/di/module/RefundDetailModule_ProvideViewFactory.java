/*
 * Exposes the view kept in RefundDetailModule as a Factory. get() returns provideView() but throws
 * NullPointerException with the stated message when the module holds a null view. proxyProvideView
 * returns the stored reference with no such check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvideViewFactory implements Factory<RefundDetailContract.View> {
  private final RefundDetailModule module;

  public RefundDetailModule_ProvideViewFactory(RefundDetailModule module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.View> create(RefundDetailModule module) {
    return new RefundDetailModule_ProvideViewFactory(module);
  }

  public static RefundDetailContract.View proxyProvideView(RefundDetailModule instance) {
    return instance.provideView();
  }
}
