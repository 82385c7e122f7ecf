/*
 * Exposes the view held by ScanModule as a Factory. get() throws NullPointerException with the
 * stated message when provideView() returns null. proxyProvideView returns the stored view
 * unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.View> create(ScanModule module) {
    return new ScanModule_ProvideViewFactory(module);
  }

  public static ScanContract.View proxyProvideView(ScanModule instance) {
    return instance.provideView();
  }
}
