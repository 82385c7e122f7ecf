/*
 * Exposes the CreateQrCodeContract.View held by CreateQrCodeModule. Every get returns the same
 * constructor-supplied view, since the module stores one reference, and a null view is rejected
 * with NullPointerException at injection time.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateQrCodeModule_ProvideViewFactory
    implements Factory<CreateQrCodeContract.View> {
  private final CreateQrCodeModule module;

  public CreateQrCodeModule_ProvideViewFactory(CreateQrCodeModule module) {
    this.module = module;
  }

  @Override
  public CreateQrCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateQrCodeContract.View> create(CreateQrCodeModule module) {
    return new CreateQrCodeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CreateQrCodeModule#provideView()}. */
  public static CreateQrCodeContract.View proxyProvideView(CreateQrCodeModule instance) {
    // Returns the stored view without the null check.
    return instance.provideView();
  }
}
