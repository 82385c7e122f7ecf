/*
 * Dagger factory for SubbranchManageModel. Each get() pulls an IRepositoryManager from the stored
 * provider and constructs a new model with it. create() is a static wrapper around the
 * constructor.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbranchManageModel_Factory implements Factory<SubbranchManageModel> {
  /**
   * The provider is kept unresolved, so the manager is fetched only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubbranchManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubbranchManageModel get() {
    return new SubbranchManageModel(repositoryManagerProvider.get());
  }

  public static Factory<SubbranchManageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubbranchManageModel_Factory(repositoryManagerProvider);
  }
}
