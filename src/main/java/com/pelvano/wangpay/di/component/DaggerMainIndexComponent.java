/*
 * Builds and injects the object graph for the two main-index fragment screens from a
 * MainIndexModule and an AppComponent. Callers go through builder(), set both inputs and call
 * build(), whose constructor runs initialize() once to wire every provider field; inject() then
 * pulls values from those providers into the fragment's fields. Nearly every binding is wrapped in
 * DoubleCheck, so within one component each value is created on its first get() and that same
 * instance goes to the presenter, the adapters and the fragments alike. The repository manager is
 * fetched from the AppComponent on each request rather than cached here.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAdaptersFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAppletAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideAppletBeanListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideBannerAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideDelegateAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideFunctionAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideFunctionListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideGridHelperFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideLinearHelperFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideMarketItemListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideTitleListFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideTopAdapterFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MainIndexModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.fragment.MainIndex2Fragment;
import com.pelvano.wangpay.ui.main.fragment.MainIndex2Fragment_MembersInjector;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;
import com.pelvano.wangpay.ui.main.model.MainIndexModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerMainIndexComponent implements MainIndexComponent {
  /**
   * Not wrapped in DoubleCheck, so it is not cached at this level; the model is reused only
   * because provideModelProvider keeps the first result the module builds from it.
   */
  private Provider<MainIndexModel> mainIndexModelProvider;

  private Provider<MainIndexPresenter> mainIndexPresenterProvider;

  private Provider<MainIndexContract.View> provideViewProvider;

  private Provider<MainIndexContract.Model> provideModelProvider;

  /**
   * Feeds only MainIndexFragment's adapter list; the presenter receives the adapters one by one
   * through their own providers.
   */
  private Provider<List<DelegateAdapter.Adapter>> provideAdaptersProvider;

  private Provider<DelegateAdapter> provideDelegateAdapterProvider;

  private Provider<VirtualLayoutManager> provideManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<List<String>> provideTitleListProvider;

  private Provider<MainIndexTopAdapter> provideTopAdapterProvider;

  private Provider<LayoutHelper> provideGridHelperProvider;

  private Provider<FunctionAdapter> provideFunctionAdapterProvider;

  private Provider<List<AppletBean>> provideAppletBeanListProvider;

  private Provider<LayoutHelper> provideLinearHelperProvider;

  private Provider<AppletAdapter> provideAppletAdapterProvider;

  private Provider<BannerAdapter> provideBannerAdapterProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private Provider<List<DynamicFunction>> provideFunctionListProvider;

  /**
   * One cached list is shared by FunctionAdapter, the presenter and MainIndexFragment's market
   * item list field, so changes made through any one of them are visible to the others.
   */
  private Provider<List<MarketManagerAdapter.MarketItem>> provideMarketItemListProvider;

  /**
   * Backed by RepositoryManagerProvider, which asks the AppComponent again on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerMainIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call receives the current value of the provider fields
   * it depends on, so a dependency must be assigned before the line that uses it, or the factory
   * would capture null. For example, repositoryManagerProvider is set before
   * mainIndexModelProvider, and the context, title list, grid helper and market list providers
   * before the adapters built from them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MainIndexModule_ProvideViewFactory.create(builder.mainIndexModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.mainIndexModelProvider = MainIndexModel_Factory.create(repositoryManagerProvider);
    // The module's model binding is given the MainIndexModel provider, and DoubleCheck keeps its
    // first result, so the presenter sees one model per component.
    this.provideModelProvider = DoubleCheck.provider(MainIndexModule_ProvideModelFactory.create(builder.mainIndexModule, mainIndexModelProvider));
    // A single cached Context is passed to the top, function, applet and banner adapters.
    this.provideContextProvider = DoubleCheck.provider(MainIndexModule_ProvideContextFactory.create(builder.mainIndexModule));
    this.provideTitleListProvider = DoubleCheck.provider(MainIndexModule_ProvideTitleListFactory.create(builder.mainIndexModule));
    // The top adapter and both fragments' title list fields share this one cached title list.
    this.provideTopAdapterProvider = DoubleCheck.provider(MainIndexModule_ProvideTopAdapterFactory.create(builder.mainIndexModule, provideContextProvider, provideTitleListProvider));
    this.provideGridHelperProvider = DoubleCheck.provider(MainIndexModule_ProvideGridHelperFactory.create(builder.mainIndexModule));
    this.provideMarketItemListProvider = DoubleCheck.provider(MainIndexModule_ProvideMarketItemListFactory.create(builder.mainIndexModule));
    this.provideFunctionAdapterProvider = DoubleCheck.provider(MainIndexModule_ProvideFunctionAdapterFactory.create(builder.mainIndexModule, provideContextProvider, provideGridHelperProvider, provideMarketItemListProvider));
    this.provideAppletBeanListProvider = DoubleCheck.provider(MainIndexModule_ProvideAppletBeanListFactory.create(builder.mainIndexModule));
    this.provideLinearHelperProvider = DoubleCheck.provider(MainIndexModule_ProvideLinearHelperFactory.create(builder.mainIndexModule));
    // The applet adapter and the presenter hold the same cached applet list, so items the
    // presenter adds are the ones the adapter shows.
    this.provideAppletAdapterProvider = DoubleCheck.provider(MainIndexModule_ProvideAppletAdapterFactory.create(builder.mainIndexModule, provideContextProvider, provideAppletBeanListProvider, provideLinearHelperProvider));
    this.provideBannerAdapterProvider = DoubleCheck.provider(MainIndexModule_ProvideBannerAdapterFactory.create(builder.mainIndexModule, provideContextProvider));
    this.provideUserInfoProvider = DoubleCheck.provider(MainIndexModule_ProvideUserInfoFactory.create(builder.mainIndexModule));
    this.provideFunctionListProvider = DoubleCheck.provider(MainIndexModule_ProvideFunctionListFactory.create(builder.mainIndexModule));
    // The presenter takes the view, the model, four adapters and four data values; since all of
    // them are cached, it holds the same adapter and list objects that are injected into
    // MainIndexFragment.
    this.mainIndexPresenterProvider = DoubleCheck.provider(MainIndexPresenter_Factory.create(provideViewProvider, provideModelProvider, provideTopAdapterProvider, provideFunctionAdapterProvider, provideAppletAdapterProvider, provideBannerAdapterProvider, provideUserInfoProvider, provideMarketItemListProvider, provideFunctionListProvider, provideAppletBeanListProvider));
    this.provideManagerProvider = DoubleCheck.provider(MainIndexModule_ProvideManagerFactory.create(builder.mainIndexModule));
    // DelegateAdapter is built with the cached VirtualLayoutManager, the same instance later
    // injected into MainIndexFragment.
    this.provideDelegateAdapterProvider = DoubleCheck.provider(MainIndexModule_ProvideDelegateAdapterFactory.create(builder.mainIndexModule, provideManagerProvider));
    this.provideAdaptersProvider = DoubleCheck.provider(MainIndexModule_ProvideAdaptersFactory.create(builder.mainIndexModule));
  }

  /**
   * Both inject overloads draw from the same cached providers, so a MainIndexFragment and a
   * MainIndex2Fragment injected by one component share a presenter, title list and user info.
   */
  @Override
  public void inject(MainIndexFragment mainIndexFragment) {
    injectMainIndexFragment(mainIndexFragment);
  }

  @Override
  public void inject(MainIndex2Fragment mainIndexFragment) {
    injectMainIndex2Fragment(mainIndexFragment);
  }

  private MainIndexFragment injectMainIndexFragment(MainIndexFragment instance) {
    // The presenter is set first through the base fragment injector; its get() triggers
    // construction of the model and every adapter and list it depends on, so the get() calls below
    // return instances that already exist.
    BaseFragment_MembersInjector.injectMPresenter(instance, mainIndexPresenterProvider.get());
    MainIndexFragment_MembersInjector.injectMDelegateAdapter(instance, provideDelegateAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMAdapterList(instance, provideAdaptersProvider.get());
    MainIndexFragment_MembersInjector.injectMVirtualLayoutManager(instance, provideManagerProvider.get());
    MainIndexFragment_MembersInjector.injectMMainIndexTopAdapter(instance, provideTopAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMFunctionAdapter(instance, provideFunctionAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMAppletAdapter(instance, provideAppletAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMBannerAdapter(instance, provideBannerAdapterProvider.get());
    MainIndexFragment_MembersInjector.injectMYiMarketItemList(instance, provideMarketItemListProvider.get());
    MainIndexFragment_MembersInjector.injectMStringList(instance, provideTitleListProvider.get());
    MainIndexFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  /**
   * Only the presenter, title list and user info are set here; the layout manager and adapter
   * fields exist only on MainIndexFragment.
   */
  private MainIndex2Fragment injectMainIndex2Fragment(MainIndex2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainIndexPresenterProvider.get());
    MainIndex2Fragment_MembersInjector.injectMStringList(instance, provideTitleListProvider.get());
    MainIndex2Fragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainIndexModule mainIndexModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called; a
     * null argument is rejected earlier by the setters themselves.
     */
    public MainIndexComponent build() {
      if (mainIndexModule == null) {
        throw new IllegalStateException(MainIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainIndexComponent(this);
    }

    public Builder mainIndexModule(MainIndexModule mainIndexModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so null can never
      // reach build().
      this.mainIndexModule = Preconditions.checkNotNull(mainIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider so the model factory can depend on it
   * like any other binding.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent anew on each get(), with no caching, and throws
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
