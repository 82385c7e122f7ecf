/*
 * Provides VerificationRecordModel to Dagger. The provider of IRepositoryManager kept by the
 * constructor is queried on each get, and a new model is built from the result. create is the
 * static entry that wraps the constructor.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRecordModel_Factory implements Factory<VerificationRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VerificationRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VerificationRecordModel get() {
    return new VerificationRecordModel(repositoryManagerProvider.get());
  }

  public static Factory<VerificationRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VerificationRecordModel_Factory(repositoryManagerProvider);
  }
}
