/*
 * Supplies PolyModel instances to the injector. Each get() asks the held provider for an
 * IRepositoryManager and builds a fresh PolyModel with it, so nothing is cached here, and create
 * wraps a provider in a new factory.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolyModel_Factory implements Factory<PolyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PolyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PolyModel get() {
    return new PolyModel(repositoryManagerProvider.get());
  }

  public static Factory<PolyModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PolyModel_Factory(repositoryManagerProvider);
  }
}
