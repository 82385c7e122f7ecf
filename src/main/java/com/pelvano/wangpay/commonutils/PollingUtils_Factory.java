/*
 * Dagger factory that builds a PollingUtils from an injected IRepositoryManager provider.
 */
package com.pelvano.wangpay.commonutils;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollingUtils_Factory implements Factory<PollingUtils> {
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public PollingUtils_Factory(Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public PollingUtils get() {
    // Each call builds a new PollingUtils, so each instance opens its own Realm and holds its own
    // disposable set.
    return new PollingUtils(iRepositoryManagerProvider.get());
  }

  public static Factory<PollingUtils> create(
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new PollingUtils_Factory(iRepositoryManagerProvider);
  }
}
