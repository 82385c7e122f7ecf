/*
 * Supplies AddFeedBackPresenter instances to Dagger. The constructor stores a view provider and a
 * model provider. Each get() call asks both providers for a value and builds a new presenter, so
 * this factory keeps no instance of its own. create is a static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedBackPresenter_Factory implements Factory<AddFeedBackPresenter> {
  private final Provider<AddFeedBackContract.View> rootViewProvider;

  private final Provider<AddFeedBackContract.Model> modelProvider;

  public AddFeedBackPresenter_Factory(
      Provider<AddFeedBackContract.View> rootViewProvider,
      Provider<AddFeedBackContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddFeedBackPresenter get() {
    return new AddFeedBackPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddFeedBackPresenter> create(
      Provider<AddFeedBackContract.View> rootViewProvider,
      Provider<AddFeedBackContract.Model> modelProvider) {
    return new AddFeedBackPresenter_Factory(rootViewProvider, modelProvider);
  }
}
