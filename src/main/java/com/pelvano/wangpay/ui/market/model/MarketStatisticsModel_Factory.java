/*
 * Supplies MarketStatisticsModel instances for injection, building each one from the
 * IRepositoryManager that its provider returns.
 */
package com.pelvano.wangpay.ui.market.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStatisticsModel_Factory implements Factory<MarketStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MarketStatisticsModel get() {
    // Builds a new model on every call, reading the repository manager from the provider at that
    // moment.
    return new MarketStatisticsModel(repositoryManagerProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static Factory<MarketStatisticsModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketStatisticsModel_Factory(repositoryManagerProvider);
  }
}
