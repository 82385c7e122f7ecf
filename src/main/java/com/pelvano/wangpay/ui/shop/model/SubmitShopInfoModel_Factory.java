/*
 * Creates SubmitShopInfoModel instances for Dagger by implementing its Factory interface around a
 * provider of the repository manager.
 */
package com.pelvano.wangpay.ui.shop.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitShopInfoModel_Factory implements Factory<SubmitShopInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitShopInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Asks the provider for a repository manager on each call and builds a new model from it, so the
   * factory itself caches nothing.
   */
  @Override
  public SubmitShopInfoModel get() {
    return new SubmitShopInfoModel(repositoryManagerProvider.get());
  }

  public static Factory<SubmitShopInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubmitShopInfoModel_Factory(repositoryManagerProvider);
  }
}
