/*
 * Dagger factory that builds a GoldOreModel from a provided IRepositoryManager.
 */
package com.pelvano.wangpay.ui.goldore.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 生成Model 需要传入一个IRepositoryManager
 */
public final class GoldOreModel_Factory implements Factory<GoldOreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GoldOreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GoldOreModel get() {
    // Builds a new model on every get, reading the repository manager from the provider at that
    // moment.
    return new GoldOreModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<GoldOreModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GoldOreModel_Factory(repositoryManagerProvider);
  }
}
