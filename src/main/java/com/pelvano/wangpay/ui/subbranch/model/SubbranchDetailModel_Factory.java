/*
 * Dagger factory for SubbranchDetailModel. Each get() asks the stored provider for an
 * IRepositoryManager and constructs a new model with it. create() is a static wrapper around the
 * constructor.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbranchDetailModel_Factory implements Factory<SubbranchDetailModel> {
  /**
   * The provider is kept unresolved, so the manager is fetched only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubbranchDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubbranchDetailModel get() {
    return new SubbranchDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<SubbranchDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubbranchDetailModel_Factory(repositoryManagerProvider);
  }
}
