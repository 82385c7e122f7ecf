/*
 * Dagger factory that builds an AddMoneyCodePresenter from a view and a model taken from its two
 * providers. Each get() constructs a new presenter and calls both providers again, so whether the
 * same view or model instance is reused depends on the providers; create only wraps the
 * constructor.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyCodePresenter_Factory implements Factory<AddMoneyCodePresenter> {
  private final Provider<AddMoneyCodeContract.View> rootViewProvider;
  private final Provider<AddMoneyCodeContract.Model> modelProvider;

  public AddMoneyCodePresenter_Factory(
      Provider<AddMoneyCodeContract.View> rootViewProvider,
      Provider<AddMoneyCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddMoneyCodePresenter get() {
    return new AddMoneyCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddMoneyCodePresenter> create(
      Provider<AddMoneyCodeContract.View> rootViewProvider,
      Provider<AddMoneyCodeContract.Model> modelProvider) {
    return new AddMoneyCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
