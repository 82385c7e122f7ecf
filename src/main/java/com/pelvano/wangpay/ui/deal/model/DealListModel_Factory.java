/*
 * Supplies DealListModel instances by calling the stored IRepositoryManager provider and passing
 * its result to the model's constructor.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealListModel_Factory implements Factory<DealListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealListModel get() {
    // Makes a new model on each get() call; nothing is cached in this factory.
    return new DealListModel(repositoryManagerProvider.get());
  }

  public static Factory<DealListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealListModel_Factory(repositoryManagerProvider);
  }
}
