/*
 * Builds the object graph for SearchFragment from a MainSearchModule and an AppComponent and
 * injects it. builder() collects both inputs, build() checks that they are present, and the
 * constructor wires all providers in initialize(). Except for the repository manager and the raw
 * SearchModel factory, each binding is cached by DoubleCheck. As a result, the presenter and the
 * fragment receive the same map, and the fragment's adapter, section decoration and data field all
 * hold one order list.
 */
package com.pelvano.wangpay.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MainSearchModule;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideLayoutManagerFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideOrderAdapterFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideOrderListFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideSectionDecorationFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MainSearchModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.SearchModel;
import com.pelvano.wangpay.ui.main.model.SearchModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMainSearchComponent implements MainSearchComponent {
  private Provider<UserInfo> provideUserInfoProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Not cached here; the single model per component comes from provideModelProvider wrapping it in
   * DoubleCheck.
   */
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.View> provideViewProvider;

  private Provider<SearchContract.Model> provideModelProvider;

  private Provider<Set<String>> provideSetProvider;

  private Provider<Map<String, OrderStatistics>> provideMapProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Cached list shared by OrderAdapter, SectionDecoration and SearchFragment's data field; filling
   * it from the fragment changes what both the adapter and the decoration read.
   */
  private Provider<List<OrderInfo>> provideOrderListProvider;

  private Provider<OrderAdapter> provideOrderAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<SectionDecoration<OrderInfo.OrderTag>> provideSectionDecorationProvider;

  private DaggerMainSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields already assigned, so the order list must be set
   * before the adapter and decoration lines, and the view, model, map and set before the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MainSearchModule_ProvideViewFactory.create(builder.mainSearchModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider = SearchModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MainSearchModule_ProvideModelFactory.create(builder.mainSearchModule, searchModelProvider));
    this.provideMapProvider = DoubleCheck.provider(MainSearchModule_ProvideMapFactory.create(builder.mainSearchModule));
    this.provideSetProvider = DoubleCheck.provider(MainSearchModule_ProvideSetFactory.create(builder.mainSearchModule));
    // The set goes only to the presenter, while the map is also injected into the fragment, so
    // both work on one map instance.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider));
    this.provideOrderListProvider = DoubleCheck.provider(MainSearchModule_ProvideOrderListFactory.create(builder.mainSearchModule));
    this.provideOrderAdapterProvider = DoubleCheck.provider(MainSearchModule_ProvideOrderAdapterFactory.create(builder.mainSearchModule, provideOrderListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MainSearchModule_ProvideLayoutManagerFactory.create(builder.mainSearchModule));
    this.provideSectionDecorationProvider = DoubleCheck.provider(MainSearchModule_ProvideSectionDecorationFactory.create(builder.mainSearchModule, provideOrderListProvider));
    // Assigned last because no other binding depends on it; only the fragment receives it.
    this.provideUserInfoProvider = DoubleCheck.provider(MainSearchModule_ProvideUserInfoFactory.create(builder.mainSearchModule));
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // The presenter is injected first; its get() builds the view, model, map and set, so the map
    // injected below is the instance the presenter already holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchFragment_MembersInjector.injectMDatas(instance, provideOrderListProvider.get());
    SearchFragment_MembersInjector.injectMAdapter(instance, provideOrderAdapterProvider.get());
    SearchFragment_MembersInjector.injectMStringOrderStatsMap(instance, provideMapProvider.get());
    SearchFragment_MembersInjector.injectMManager(instance, provideLayoutManagerProvider.get());
    SearchFragment_MembersInjector.injectMDecoration(instance, provideSectionDecorationProvider.get());
    SearchFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainSearchModule mainSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public MainSearchComponent build() {
      if (mainSearchModule == null) {
        throw new IllegalStateException(MainSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainSearchComponent(this);
    }

    public Builder mainSearchModule(MainSearchModule mainSearchModule) {
      // A null module throws NullPointerException here, before build() runs.
      this.mainSearchModule = Preconditions.checkNotNull(mainSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider for SearchModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: the AppComponent is asked again on each get(), and a null result raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
