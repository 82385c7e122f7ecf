/*
 * Factory for RateModel. get() creates a new RateModel on every call, passing the repository
 * manager the provider returns at that moment, and create() only wraps a provider in a new
 * factory.
 */
package com.pelvano.wangpay.ui.rate.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateModel_Factory implements Factory<RateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RateModel get() {
    return new RateModel(repositoryManagerProvider.get());
  }

  public static Factory<RateModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RateModel_Factory(repositoryManagerProvider);
  }
}
