/*
 * Dagger factory for FeedBackListModel, holding the IRepositoryManager provider the model needs.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackListModel_Factory implements Factory<FeedBackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FeedBackListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FeedBackListModel get() {
    // No caching here: every get() builds a new model with a manager fetched from the provider at
    // that moment.
    return new FeedBackListModel(repositoryManagerProvider.get());
  }

  public static Factory<FeedBackListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static entry point, equivalent to calling the constructor with the same provider.
    return new FeedBackListModel_Factory(repositoryManagerProvider);
  }
}
