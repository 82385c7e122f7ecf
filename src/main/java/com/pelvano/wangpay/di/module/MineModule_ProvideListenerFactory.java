/*
 * Adapts MineModule.provideListener to the Factory interface, so each get() asks the module again,
 * and the module asks the held view for its UploadListener.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideListenerFactory implements Factory<UploadListener> {
  private final MineModule module;

  public MineModule_ProvideListenerFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UploadListener get() {
    // A null listener from the view fails here with NullPointerException and the message below,
    // while proxyProvideListener returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadListener> create(MineModule module) {
    return new MineModule_ProvideListenerFactory(module);
  }

  public static UploadListener proxyProvideListener(MineModule instance) {
    return instance.provideListener();
  }
}
