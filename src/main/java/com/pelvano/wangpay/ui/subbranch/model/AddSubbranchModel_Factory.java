/*
 * Dagger factory for AddSubbranchModel. Each call to get() fetches a manager from the provider and
 * builds a new model with it. create() is a static shortcut for the constructor.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubbranchModel_Factory implements Factory<AddSubbranchModel> {
  /**
   * The provider is stored rather than resolved up front, so a manager is only fetched when get()
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddSubbranchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddSubbranchModel get() {
    return new AddSubbranchModel(repositoryManagerProvider.get());
  }

  public static Factory<AddSubbranchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddSubbranchModel_Factory(repositoryManagerProvider);
  }
}
