/*
 * Creates TimecardVerHistoryModel for Dagger. The constructor stores a provider of
 * IRepositoryManager, and each get pulls a manager from it and builds a new model. The static
 * create method returns a factory over a given provider.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimecardVerHistoryModel_Factory implements Factory<TimecardVerHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimecardVerHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TimecardVerHistoryModel get() {
    return new TimecardVerHistoryModel(repositoryManagerProvider.get());
  }

  public static Factory<TimecardVerHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimecardVerHistoryModel_Factory(repositoryManagerProvider);
  }
}
