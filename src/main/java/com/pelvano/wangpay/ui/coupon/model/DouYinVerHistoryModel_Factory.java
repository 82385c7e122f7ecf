/*
 * Lets Dagger create DouYinVerHistoryModel on demand. The stored provider is asked for an
 * IRepositoryManager on every get, and a new model is built around whatever it returns. The static
 * create method just wraps the constructor.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouYinVerHistoryModel_Factory implements Factory<DouYinVerHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DouYinVerHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DouYinVerHistoryModel get() {
    return new DouYinVerHistoryModel(repositoryManagerProvider.get());
  }

  public static Factory<DouYinVerHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DouYinVerHistoryModel_Factory(repositoryManagerProvider);
  }
}
