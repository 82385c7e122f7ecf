/*
 * Dagger Factory for TimecardVerHistoryPresenter. It holds one Provider for the view contract and
 * one for the model contract, and it is obtained through create or the constructor. Each get()
 * pulls a fresh view and model from those providers and passes them to the presenter's constructor
 * in that order, so every call yields a new presenter.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimecardVerHistoryPresenter_Factory implements Factory<TimecardVerHistoryPresenter> {
  private final Provider<TimecardVerHistoryContract.View> rootViewProvider;

  private final Provider<TimecardVerHistoryContract.Model> modelProvider;

  public TimecardVerHistoryPresenter_Factory(
      Provider<TimecardVerHistoryContract.View> rootViewProvider,
      Provider<TimecardVerHistoryContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimecardVerHistoryPresenter get() {
    return new TimecardVerHistoryPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<TimecardVerHistoryPresenter> create(
      Provider<TimecardVerHistoryContract.View> rootViewProvider,
      Provider<TimecardVerHistoryContract.Model> modelProvider) {
    return new TimecardVerHistoryPresenter_Factory(rootViewProvider, modelProvider);
  }
}
