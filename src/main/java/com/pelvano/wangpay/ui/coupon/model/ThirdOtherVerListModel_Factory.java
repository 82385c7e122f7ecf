/*
 * Dagger factory for ThirdOtherVerListModel. It keeps a provider of IRepositoryManager, and each
 * get asks the provider for a manager and constructs a fresh model with it. create is a static
 * alternative to calling the constructor.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdOtherVerListModel_Factory implements Factory<ThirdOtherVerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ThirdOtherVerListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ThirdOtherVerListModel get() {
    return new ThirdOtherVerListModel(repositoryManagerProvider.get());
  }

  public static Factory<ThirdOtherVerListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ThirdOtherVerListModel_Factory(repositoryManagerProvider);
  }
}
