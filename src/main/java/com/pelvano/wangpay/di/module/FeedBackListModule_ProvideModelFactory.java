/*
 * Builds the feedback list's Model binding. get() fetches a FeedBackListModel from
 * feedBackListModelProvider, passes it to FeedBackListModule.provideModel(), which hands it back
 * unchanged, and throws on a null result. create() builds the factory from a module and provider,
 * and proxyProvideModel() lets a caller supply the model directly, bypassing the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackListModule_ProvideModelFactory implements Factory<FeedBackListContract.Model> {
  private final FeedBackListModule module;

  /**
   * Consulted once per get(). Whether each call yields a distinct FeedBackListModel is decided by
   * how this provider was set up, not by this factory.
   */
  private final Provider<FeedBackListModel> feedBackListModelProvider;

  public FeedBackListModule_ProvideModelFactory(FeedBackListModule module, Provider<FeedBackListModel> feedBackListModelProvider) {
    this.module = module;
    this.feedBackListModelProvider = feedBackListModelProvider;
  }

  @Override public FeedBackListContract.Model get() {
    // The provider's model is obtained before the module is called, so errors from building that
    // model appear here first.
    return Preconditions.checkNotNull(
        module.provideModel(feedBackListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackListContract.Model> create(FeedBackListModule module, Provider<FeedBackListModel> feedBackListModelProvider) {
    return new FeedBackListModule_ProvideModelFactory(module, feedBackListModelProvider);
  }

  /** Proxies {@link FeedBackListModule#provideModel(FeedBackListModel)}. */
  public static FeedBackListContract.Model proxyProvideModel(FeedBackListModule instance, FeedBackListModel feedBackListModel) {
    return instance.provideModel(feedBackListModel);
  }
}
