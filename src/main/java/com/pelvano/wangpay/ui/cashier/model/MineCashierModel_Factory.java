/*
 * Hands out a fresh MineCashierModel on each get(), reading the repository manager from its
 * provider at that call.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCashierModel_Factory implements Factory<MineCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineCashierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineCashierModel get() {
    return new MineCashierModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; no model exists until get() is called.
   */
  public static Factory<MineCashierModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineCashierModel_Factory(repositoryManagerProvider);
  }
}
