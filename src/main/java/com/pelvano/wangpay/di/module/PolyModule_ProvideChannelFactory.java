/*
 * Wraps PolyModule.provideChannel as a Factory of Integer, so each get() re-reads the stored pay
 * channel and boxes the int. proxyProvideChannel calls the same method and returns the unboxed
 * int.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class PolyModule_ProvideChannelFactory implements Factory<Integer> {
  private final PolyModule module;

  public PolyModule_ProvideChannelFactory(PolyModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.provideChannel();
  }

  public static Factory<Integer> create(PolyModule module) {
    return new PolyModule_ProvideChannelFactory(module);
  }

  public static int proxyProvideChannel(PolyModule instance) {
    return instance.provideChannel();
  }
}
