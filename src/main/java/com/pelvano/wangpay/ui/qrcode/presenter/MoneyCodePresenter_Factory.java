/*
 * Dagger factory that builds a MoneyCodePresenter from a view and a model taken from its two
 * providers. Each get() constructs a new presenter and calls both providers again, so instance
 * reuse depends on the providers; create only wraps the constructor.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyCodePresenter_Factory implements Factory<MoneyCodePresenter> {
  private final Provider<MoneyCodeContract.View> rootViewProvider;
  private final Provider<MoneyCodeContract.Model> modelProvider;

  public MoneyCodePresenter_Factory(
      Provider<MoneyCodeContract.View> rootViewProvider,
      Provider<MoneyCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyCodePresenter get() {
    return new MoneyCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<MoneyCodePresenter> create(
      Provider<MoneyCodeContract.View> rootViewProvider,
      Provider<MoneyCodeContract.Model> modelProvider) {
    return new MoneyCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
