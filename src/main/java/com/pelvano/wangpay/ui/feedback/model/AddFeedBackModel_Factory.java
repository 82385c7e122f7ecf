/*
 * Dagger factory that builds an AddFeedBackModel from an IRepositoryManager provider.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedBackModel_Factory implements Factory<AddFeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddFeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddFeedBackModel get() {
    // Each get() makes a new model and asks the provider for a repository manager each time; any
    // sharing depends on that provider's scope.
    return new AddFeedBackModel(repositoryManagerProvider.get());
  }

  public static Factory<AddFeedBackModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddFeedBackModel_Factory(repositoryManagerProvider);
  }
}
