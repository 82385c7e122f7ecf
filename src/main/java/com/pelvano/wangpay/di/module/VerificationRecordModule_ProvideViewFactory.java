/*
 * Hands a VerificationRecordModule's View to Dagger: get() calls module.provideView() each time
 * and refuses a null result, create() wraps a module in a new factory, and proxyProvideView()
 * returns the module's value with no check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationRecordModule_ProvideViewFactory implements Factory<VerificationRecordContract.View> {
  private final VerificationRecordModule module;

  public VerificationRecordModule_ProvideViewFactory(VerificationRecordModule module) {
    this.module = module;
  }

  @Override
  public VerificationRecordContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordContract.View> create(VerificationRecordModule module) {
    return new VerificationRecordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link VerificationRecordModule#provideView()}. */
  public static VerificationRecordContract.View proxyProvideView(VerificationRecordModule instance) {
    // A null View passes through here, unlike get(), which throws.
    return instance.provideView();
  }
}
