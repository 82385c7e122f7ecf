/*
 * Dagger factory for the worker-type list. Each get() reruns provideWorkerType, so each call
 * builds a new list based on the module's stored user info. proxyProvideWorkerType does the same
 * without the null check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddCashierModule_ProvideWorkerTypeFactory implements Factory<List<Integer>> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideWorkerTypeFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public List<Integer> get() {
    // Also passes on any exception the module throws while it reads the user's worker type.
    return Preconditions.checkNotNull(
        module.provideWorkerType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Integer>> create(AddCashierModule module) {
    return new AddCashierModule_ProvideWorkerTypeFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideWorkerType()}. */
  public static List<Integer> proxyProvideWorkerType(AddCashierModule instance) {
    return instance.provideWorkerType();
  }
}
