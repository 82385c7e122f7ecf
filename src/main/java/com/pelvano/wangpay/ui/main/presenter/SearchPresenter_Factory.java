/*
 * Dagger factory that builds SearchPresenter from four providers: the view, the model, the
 * statistics map and the set of requested dates. get reads every provider each time it is called
 * and passes the values straight to the constructor. The static create method builds the same
 * factory from the same four providers.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.main.contract.SearchContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> rootViewProvider;
  private final Provider<SearchContract.Model> modelProvider;
  /**
   * Supplies the map that the presenter uses as its statistics cache keyed by date.
   */
  private final Provider<Map<String, OrderStatistics>> mapProvider;
  /**
   * Supplies the set that the presenter uses to record which dates have already been requested.
   */
  private final Provider<Set<String>> cuurentSetProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.View> rootViewProvider,
      Provider<SearchContract.Model> modelProvider,
      Provider<Map<String, OrderStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.cuurentSetProvider = cuurentSetProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call reads the collection providers again, so whether two presenters share one map and
    // set depends on how those providers are bound.
    return new SearchPresenter(
        rootViewProvider.get(), modelProvider.get(), mapProvider.get(), cuurentSetProvider.get());
  }

  public static Factory<SearchPresenter> create(
      Provider<SearchContract.View> rootViewProvider,
      Provider<SearchContract.Model> modelProvider,
      Provider<Map<String, OrderStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider) {
    // The providers are stored unchanged and are read only when get is called.
    return new SearchPresenter_Factory(
        rootViewProvider, modelProvider, mapProvider, cuurentSetProvider);
  }
}
