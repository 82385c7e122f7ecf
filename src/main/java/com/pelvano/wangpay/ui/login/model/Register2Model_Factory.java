/*
 * Supplies Register2Model for injection, calling its @Inject constructor with the
 * IRepositoryManager taken from the held Provider.
 */
package com.pelvano.wangpay.ui.login.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register2Model_Factory implements Factory<Register2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public Register2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model and reads the provider again on every call; no instance is kept here.
   */
  @Override
  public Register2Model get() {
    return new Register2Model(repositoryManagerProvider.get());
  }

  public static Factory<Register2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new Register2Model_Factory(repositoryManagerProvider);
  }
}
