/*
 * Dagger factory that builds a CreateQrCodePresenter from a view and a model taken from its two
 * providers. Each get() constructs a new presenter and calls both providers again, so whether the
 * same view or model instance is reused depends on the providers; create only wraps the
 * constructor.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQrCodePresenter_Factory implements Factory<CreateQrCodePresenter> {
  private final Provider<CreateQrCodeContract.View> rootViewProvider;
  private final Provider<CreateQrCodeContract.Model> modelProvider;

  public CreateQrCodePresenter_Factory(
      Provider<CreateQrCodeContract.View> rootViewProvider,
      Provider<CreateQrCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateQrCodePresenter get() {
    return new CreateQrCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<CreateQrCodePresenter> create(
      Provider<CreateQrCodeContract.View> rootViewProvider,
      Provider<CreateQrCodeContract.Model> modelProvider) {
    return new CreateQrCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
