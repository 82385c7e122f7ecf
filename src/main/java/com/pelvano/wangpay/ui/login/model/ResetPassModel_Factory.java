/*
 * Supplies ResetPassModel for injection, handing the IRepositoryManager from the held Provider to
 * the model's @Inject constructor.
 */
package com.pelvano.wangpay.ui.login.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassModel_Factory implements Factory<ResetPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ResetPassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model with a fresh provider lookup on every call; any reuse depends on how the
   * provider is scoped.
   */
  @Override
  public ResetPassModel get() {
    return new ResetPassModel(repositoryManagerProvider.get());
  }

  public static Factory<ResetPassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ResetPassModel_Factory(repositoryManagerProvider);
  }
}
