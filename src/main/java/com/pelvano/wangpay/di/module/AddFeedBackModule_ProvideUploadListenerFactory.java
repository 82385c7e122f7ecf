/*
 * Dagger factory for the feedback screen's UploadListener. Each get() returns the listener that
 * AddFeedBackModule reads from its view. proxyProvideUploadListener skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideUploadListenerFactory
    implements Factory<UploadListener> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideUploadListenerFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public UploadListener get() {
    // A null listener throws here; the PhotoManager factory depends on this binding.
    return Preconditions.checkNotNull(
        module.provideUploadListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadListener> create(AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideUploadListenerFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideUploadListener()}. */
  public static UploadListener proxyProvideUploadListener(AddFeedBackModule instance) {
    return instance.provideUploadListener();
  }
}
