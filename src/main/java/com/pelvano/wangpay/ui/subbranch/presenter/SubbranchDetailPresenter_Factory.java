/*
 * Dagger factory for SubbranchDetailPresenter built from a view provider and a model provider.
 * get() takes one instance from each and constructs a new presenter, view first and then model.
 * create() is a static wrapper around the constructor.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbranchDetailPresenter_Factory implements Factory<SubbranchDetailPresenter> {
  /**
   * Each get() asks this provider for the view, so the presenter's view is whatever the provider
   * returns at that moment.
   */
  private final Provider<SubbranchDetailContract.View> rootViewProvider;

  private final Provider<SubbranchDetailContract.Model> modelProvider;

  public SubbranchDetailPresenter_Factory(
      Provider<SubbranchDetailContract.View> rootViewProvider,
      Provider<SubbranchDetailContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubbranchDetailPresenter get() {
    return new SubbranchDetailPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<SubbranchDetailPresenter> create(
      Provider<SubbranchDetailContract.View> rootViewProvider,
      Provider<SubbranchDetailContract.Model> modelProvider) {
    return new SubbranchDetailPresenter_Factory(rootViewProvider, modelProvider);
  }
}
