/*
 * Supplies QrCodePresenter instances to the injector from a view provider and a model provider.
 * Every get() reads both providers and constructs a new presenter without caching one here, and
 * create wraps the two providers in a new factory.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<QrCodeContract.View> rootViewProvider;

  private final Provider<QrCodeContract.Model> modelProvider;

  public QrCodePresenter_Factory(
      Provider<QrCodeContract.View> rootViewProvider, Provider<QrCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrCodePresenter get() {
    // Providers are read in constructor order, view before model.
    return new QrCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<QrCodePresenter> create(
      Provider<QrCodeContract.View> rootViewProvider, Provider<QrCodeContract.Model> modelProvider) {
    return new QrCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
