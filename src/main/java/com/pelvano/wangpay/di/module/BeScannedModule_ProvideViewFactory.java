/*
 * Returns the view held by a BeScannedModule via provideView and rejects null on every get().
 * proxyProvideView returns the view unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeScannedModule_ProvideViewFactory implements Factory<QrCodeContract.View> {
  private final BeScannedModule module;

  public BeScannedModule_ProvideViewFactory(BeScannedModule module) {
    this.module = module;
  }

  @Override
  public QrCodeContract.View get() {
    // A null view passed to the module constructor fails here as a NullPointerException on first
    // request.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.View> create(BeScannedModule module) {
    return new BeScannedModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BeScannedModule#provideView()}. */
  public static QrCodeContract.View proxyProvideView(BeScannedModule instance) {
    return instance.provideView();
  }
}
