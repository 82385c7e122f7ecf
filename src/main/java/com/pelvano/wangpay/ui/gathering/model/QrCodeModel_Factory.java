/*
 * Supplies QrCodeModel instances to the injector. get() pulls an IRepositoryManager from the held
 * provider and builds a new QrCodeModel on every call, without caching. create wraps a provider in
 * a new factory.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeModel_Factory implements Factory<QrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QrCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QrCodeModel get() {
    return new QrCodeModel(repositoryManagerProvider.get());
  }

  public static Factory<QrCodeModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QrCodeModel_Factory(repositoryManagerProvider);
  }
}
