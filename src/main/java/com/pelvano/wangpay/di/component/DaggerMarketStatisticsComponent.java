/*
 * Supplies a MarketStatisticsPresenter to MarketStatisticsActivity and MarketSearchActivity,
 * assembled from a MarketStatisticsModule and an AppComponent. The builder requires both inputs,
 * and initialize() wires the view, model, map and set providers before the presenter that needs
 * them. Because the presenter provider is cached by DoubleCheck, both activities injected from the
 * same component instance receive one presenter object together with its map and set.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.di.module.MarketStatisticsModule;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MarketStatisticsModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.market.MarketSearchActivity;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel_Factory;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMarketStatisticsComponent implements MarketStatisticsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Not cached; reuse comes from provideModelProvider, which keeps the first model the module
   * returns.
   */
  private Provider<MarketStatisticsModel> marketStatisticsModelProvider;

  private Provider<MarketStatisticsContract.View> provideViewProvider;

  private Provider<MarketStatisticsContract.Model> provideModelProvider;

  private Provider<Map<String, CashCouponStatistics>> provideMapProvider;

  private Provider<Set<String>> provideSetProvider;

  private Provider<MarketStatisticsPresenter> marketStatisticsPresenterProvider;

  private DaggerMarketStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned dependencies first, because each create() stores the provider field
   * values as they are at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MarketStatisticsModule_ProvideViewFactory.create(builder.marketStatisticsModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.marketStatisticsModelProvider = MarketStatisticsModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MarketStatisticsModule_ProvideModelFactory.create(builder.marketStatisticsModule, marketStatisticsModelProvider));
    this.provideMapProvider = DoubleCheck.provider(MarketStatisticsModule_ProvideMapFactory.create(builder.marketStatisticsModule));
    this.provideSetProvider = DoubleCheck.provider(MarketStatisticsModule_ProvideSetFactory.create(builder.marketStatisticsModule));
    // The map and set reach only the presenter; neither activity is given them directly.
    this.marketStatisticsPresenterProvider = DoubleCheck.provider(MarketStatisticsPresenter_Factory.create(provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider));
  }

  @Override
  public void inject(MarketStatisticsActivity marketStatisticsActivity) {
    injectMarketStatisticsActivity(marketStatisticsActivity);
  }

  /**
   * Uses the same marketStatisticsPresenterProvider as the statistics screen; this component has
   * no separate presenter for search.
   */
  @Override
  public void inject(MarketSearchActivity marketSearchActivity) {
    injectMarketSearchActivity(marketSearchActivity);
  }

  private MarketStatisticsActivity injectMarketStatisticsActivity(
      MarketStatisticsActivity instance) {
    // Only the base activity's presenter field is set; the first get() builds the view, model, map
    // and set behind it.
    BaseActivity_MembersInjector.injectMPresenter(instance, marketStatisticsPresenterProvider.get());
    return instance;
  }

  private MarketSearchActivity injectMarketSearchActivity(MarketSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketStatisticsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketStatisticsModule marketStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing.
     */
    public MarketStatisticsComponent build() {
      if (marketStatisticsModule == null) {
        throw new IllegalStateException(MarketStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketStatisticsComponent(this);
    }

    public Builder marketStatisticsModule(
        MarketStatisticsModule marketStatisticsModule) {
      this.marketStatisticsModule = Preconditions.checkNotNull(marketStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get(); a null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
