/*
 * Binds MarketStatisticsContract.Model to the MarketStatisticsModel drawn from modelProvider,
 * passing it through MarketStatisticsModule.provideModel, which returns it unchanged. get()
 * resolves the model on every call and throws NullPointerException on a null result. create builds
 * the factory from the same two inputs, and proxyProvideModel bypasses both the provider and the
 * null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketStatisticsModule_ProvideModelFactory implements Factory<MarketStatisticsContract.Model> {
  private final MarketStatisticsModule module;

  /**
   * Only read inside get(), so the model is obtained each time get() runs rather than at
   * construction.
   */
  private final Provider<MarketStatisticsModel> modelProvider;

  public MarketStatisticsModule_ProvideModelFactory(MarketStatisticsModule module,
      Provider<MarketStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketStatisticsContract.Model get() {
    // The provider is asked before the module, so an exception while building the model surfaces
    // from this call.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketStatisticsContract.Model> create(MarketStatisticsModule module,
      Provider<MarketStatisticsModel> modelProvider) {
    return new MarketStatisticsModule_ProvideModelFactory(module, modelProvider);
  }

  public static MarketStatisticsContract.Model proxyProvideModel(MarketStatisticsModule instance,
      MarketStatisticsModel model) {
    return instance.provideModel(model);
  }
}
