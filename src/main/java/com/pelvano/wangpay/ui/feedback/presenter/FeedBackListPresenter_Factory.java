/*
 * Supplies FeedBackListPresenter instances to Dagger from a view provider and a model provider.
 * Each get() call pulls one value from each provider and constructs a new presenter, keeping
 * nothing between calls. create is a static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackListPresenter_Factory implements Factory<FeedBackListPresenter> {
  private final Provider<FeedBackListContract.View> rootViewProvider;

  private final Provider<FeedBackListContract.Model> modelProvider;

  public FeedBackListPresenter_Factory(
      Provider<FeedBackListContract.View> rootViewProvider,
      Provider<FeedBackListContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackListPresenter get() {
    // Arguments follow the presenter constructor's order: view, then model.
    return new FeedBackListPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<FeedBackListPresenter> create(
      Provider<FeedBackListContract.View> rootViewProvider,
      Provider<FeedBackListContract.Model> modelProvider) {
    return new FeedBackListPresenter_Factory(rootViewProvider, modelProvider);
  }
}
