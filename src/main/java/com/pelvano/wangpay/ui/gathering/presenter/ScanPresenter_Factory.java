/*
 * Builds ScanPresenter instances for dependency injection. It holds one provider for the view and
 * one for the model, and on each get() it asks both for a value and passes them to the presenter's
 * constructor, so each call produces a new presenter. create is a static shortcut for the
 * constructor.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<ScanContract.View> rootViewProvider;

  private final Provider<ScanContract.Model> modelProvider;

  public ScanPresenter_Factory(
      Provider<ScanContract.View> rootViewProvider,
      Provider<ScanContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanPresenter get() {
    return new ScanPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<ScanPresenter> create(
      Provider<ScanContract.View> rootViewProvider,
      Provider<ScanContract.Model> modelProvider) {
    return new ScanPresenter_Factory(rootViewProvider, modelProvider);
  }
}
