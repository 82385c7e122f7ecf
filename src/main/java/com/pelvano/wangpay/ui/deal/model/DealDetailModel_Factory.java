/*
 * Creates DealDetailModel instances from a Provider of IRepositoryManager, kept in a field so
 * construction waits until get() is called.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailModel_Factory implements Factory<DealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealDetailModel get() {
    // Each get() builds a new model and asks the provider for a manager again; any reuse depends
    // on the provider itself.
    return new DealDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<DealDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealDetailModel_Factory(repositoryManagerProvider);
  }
}
