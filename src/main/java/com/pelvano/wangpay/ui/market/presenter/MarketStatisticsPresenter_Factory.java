/*
 * Creates MarketStatisticsPresenter instances for injection from four providers, one for each
 * constructor argument: the view, the model, the statistics map and the set of requested days. The
 * presenter's map and cuurentSet are whatever these providers return, so whether two presenters
 * share a cache depends on how those providers are bound.
 */
package com.pelvano.wangpay.ui.market.presenter;

import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MarketStatisticsPresenter_Factory implements Factory<MarketStatisticsPresenter> {
  private final Provider<MarketStatisticsContract.View> rootViewProvider;

  private final Provider<MarketStatisticsContract.Model> modelProvider;

  private final Provider<Map<String, CashCouponStatistics>> mapProvider;

  private final Provider<Set<String>> setProvider;

  public MarketStatisticsPresenter_Factory(
      Provider<MarketStatisticsContract.View> rootViewProvider,
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<Map<String, CashCouponStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.setProvider = setProvider;
  }

  @Override
  public MarketStatisticsPresenter get() {
    // Reads every provider again on each call, in constructor order, and builds a new presenter.
    return new MarketStatisticsPresenter(
        rootViewProvider.get(), modelProvider.get(), mapProvider.get(), setProvider.get());
  }

  /**
   * Static helper that wraps the four providers in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<MarketStatisticsPresenter> create(
      Provider<MarketStatisticsContract.View> rootViewProvider,
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<Map<String, CashCouponStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    return new MarketStatisticsPresenter_Factory(
        rootViewProvider, modelProvider, mapProvider, setProvider);
  }
}
