/*
 * Wires the chart screen's objects into a ChartFragment using Dagger providers built from a
 * ChartModule and the shared AppComponent. The Builder collects both, and initialize chains the
 * providers so that the repository manager feeds the model, and the model plus the view feed the
 * presenter. inject then hands the fragment its presenter, adapters, layout manager, store list
 * and user info. Every provider the fragment reads is wrapped in DoubleCheck, so repeated
 * injections from one component instance receive the same objects.
 */
package com.pelvano.wangpay.di.component;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.ChartModule;
import com.pelvano.wangpay.di.module.ChartModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideAdaptersFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideChartViewFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideDelegateAdapterFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideShopStoreListFactory;
import com.pelvano.wangpay.di.module.ChartModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.ChartModel;
import com.pelvano.wangpay.ui.main.model.ChartModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChartComponent implements ChartComponent {
  /**
   * DoubleCheck caches the module's view on first get, so the presenter is always paired with one
   * view for this component's lifetime.
   */
  private Provider<ChartContract.View> provideChartViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * This provider is not cached, so each get builds a new model. It is only read by the cached
   * provideModelProvider, so in practice one model is made per component.
   */
  private Provider<ChartModel> chartModelProvider;

  private Provider<ChartContract.Model> provideModelProvider;

  private Provider<ChartPresenter> chartPresenterProvider;

  private Provider<VirtualLayoutManager> provideManagerProvider;

  private Provider<DelegateAdapter> provideDelegateAdapterProvider;

  private Provider<List<ShopStore>> provideShopStoreListProvider;

  private Provider<SelectStoreAdapter> provideAdapterProvider;

  private Provider<List<DelegateAdapter.Adapter>> provideAdaptersProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerChartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideChartViewProvider = DoubleCheck.provider(ChartModule_ProvideChartViewFactory.create(builder.chartModule));
    // repositoryManager() is called on every get rather than once. The call here is reached only
    // when the model is first built.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.chartModelProvider = ChartModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ChartModule_ProvideModelFactory.create(builder.chartModule, chartModelProvider));
    this.chartPresenterProvider = DoubleCheck.provider(ChartPresenter_Factory.create(provideChartViewProvider, provideModelProvider));
    this.provideManagerProvider = DoubleCheck.provider(ChartModule_ProvideManagerFactory.create(builder.chartModule));
    // The delegate adapter is built from the same cached VirtualLayoutManager that injectManager
    // later gives the fragment, so both refer to one manager instance.
    this.provideDelegateAdapterProvider = DoubleCheck.provider(ChartModule_ProvideDelegateAdapterFactory.create(builder.chartModule, provideManagerProvider));
    this.provideShopStoreListProvider = DoubleCheck.provider(ChartModule_ProvideShopStoreListFactory.create(builder.chartModule));
    // The store adapter's factory draws on the cached list provider. The list injected as
    // mArrayList is therefore the very instance the adapter was built with.
    this.provideAdapterProvider = DoubleCheck.provider(ChartModule_ProvideAdapterFactory.create(builder.chartModule, provideShopStoreListProvider));
    this.provideAdaptersProvider = DoubleCheck.provider(ChartModule_ProvideAdaptersFactory.create(builder.chartModule));
    this.provideUserInfoProvider = DoubleCheck.provider(ChartModule_ProvideUserInfoFactory.create(builder.chartModule));
  }

  @Override
  public void inject(ChartFragment chartFragment) {
    injectChartFragment(chartFragment);
  }

  /**
   * Every value comes from a cached provider, so injecting a second fragment with this component
   * reuses the same presenter, adapters and list rather than creating new ones.
   */
  private ChartFragment injectChartFragment(ChartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, chartPresenterProvider.get());
    ChartFragment_MembersInjector.injectDelegateAdapter(instance, provideDelegateAdapterProvider.get());
    ChartFragment_MembersInjector.injectMSelectWorkTypeAdapter(instance, provideAdapterProvider.get());
    ChartFragment_MembersInjector.injectMArrayList(instance, provideShopStoreListProvider.get());
    ChartFragment_MembersInjector.injectAdapters(instance, provideAdaptersProvider.get());
    ChartFragment_MembersInjector.injectManager(instance, provideManagerProvider.get());
    ChartFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChartModule chartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. For example, calling build() with only chartModule set
     * throws IllegalStateException naming AppComponent's canonical class name.
     */
    public ChartComponent build() {
      if (chartModule == null) {
        throw new IllegalStateException(ChartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChartComponent(this);
    }

    public Builder chartModule(ChartModule chartModule) {
      // Null is rejected here with a NullPointerException rather than at build(). Calling the
      // setter twice keeps the last module.
      this.chartModule = Preconditions.checkNotNull(chartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with the given message instead of reaching the
      // model's constructor.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
