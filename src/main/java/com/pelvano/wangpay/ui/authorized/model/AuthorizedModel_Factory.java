/*
 * Dagger factory for AuthorizedModel: create() wraps a repository-manager provider. Each get()
 * asks that provider again and passes the result into a new model, so no model is reused between
 * calls.
 */
package com.pelvano.wangpay.ui.authorized.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthorizedModel on every get(), with the repository manager read at that moment.
 */
public final class AuthorizedModel_Factory implements Factory<AuthorizedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthorizedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AuthorizedModel get() {
    return new AuthorizedModel(repositoryManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the instance typed only as
   * Factory<AuthorizedModel>.
   */
  public static Factory<AuthorizedModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthorizedModel_Factory(repositoryManagerProvider);
  }
}
