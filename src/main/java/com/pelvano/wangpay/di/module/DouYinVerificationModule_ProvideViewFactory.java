/*
 * Exposes the view that DouYinVerificationModule received in its constructor. Each get() returns
 * that same stored object and throws a NullPointerException with the message if it is null.
 * create() wraps a module, and proxyProvideView() reads the module directly without checking.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DouYinVerificationModule_ProvideViewFactory implements Factory<DouYinVerHistoryContract.View> {
  private final DouYinVerificationModule module;

  public DouYinVerificationModule_ProvideViewFactory(DouYinVerificationModule module) {
    this.module = module;
  }

  @Override public DouYinVerHistoryContract.View get() {
    // Because provideView() only returns the stored field, this check fails exactly when the
    // module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DouYinVerHistoryContract.View> create(DouYinVerificationModule module) {
    return new DouYinVerificationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DouYinVerificationModule#provideView()}. */
  public static DouYinVerHistoryContract.View proxyProvideView(DouYinVerificationModule instance) {
    return instance.provideView();
  }
}
