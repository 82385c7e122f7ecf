/*
 * Wires the objects behind the two mine-screen fragments, MineFragment and Mine2Fragment, from a
 * MineModule and an AppComponent supplied through the nested Builder. The constructor runs
 * initialize once, and initialize builds a chain of providers in which each factory receives the
 * providers it depends on. Most of these providers are wrapped in DoubleCheck, so every get on one
 * component instance returns the same object. Each inject call then pulls from those providers and
 * writes the presenter, a fresh PhotoManager, two adapters, two item lists and the user info into
 * the fragment. Two fragments injected through the same component therefore share the cached
 * presenter, adapters, lists and user info.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.di.module.MineModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideEnableFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideListenerFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideMarketAdapterFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideMarketDataFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideUserInfoFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideYiMiAdapterFactory;
import com.pelvano.wangpay.di.module.MineModule_ProvideYiMiMarketDataFactory;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.fragment.Mine2Fragment;
import com.pelvano.wangpay.ui.main.fragment.Mine2Fragment_MembersInjector;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.pelvano.wangpay.ui.main.fragment.MineFragment_MembersInjector;
import com.pelvano.wangpay.ui.main.model.MineModel;
import com.pelvano.wangpay.ui.main.model.MineModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter_Factory;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent {
  private Provider<MineContract.Model> provideModelProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new MineModel; only the cached model provider
   * reads it, and that provider resolves once.
   */
  private Provider<MineModel> mineModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineContract.View> provideViewProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadListener> provideListenerProvider;

  private Provider<Boolean> provideEnableProvider;

  private Provider<List<MarketManagerAdapter.MarketItem>> provideMarketDataProvider;

  private Provider<MarketManagerAdapter> provideMarketAdapterProvider;

  private Provider<List<MarketManagerAdapter.MarketItem>> provideYiMiMarketDataProvider;

  private Provider<MarketManagerAdapter> provideYiMiAdapterProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PhotoManager on each call, but its context, listener and enable flag come from
   * cached providers, so every PhotoManager from one component shares those three values.
   */
  private PhotoManager getPhotoManager() {
    return new PhotoManager(
        provideContextProvider.get(),
        provideListenerProvider.get(),
        provideEnableProvider.get());
  }

  /**
   * Assignment order matters because each create call captures the current value of the provider
   * fields it is given. A provider must be assigned before any line that passes it on; for
   * example, provideEnableProvider is set before provideMarketDataProvider uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(MineModule_ProvideViewFactory.create(builder.mineModule));
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.mineModelProvider = MineModel_Factory.create(repositoryManagerProvider);
    // The model factory gets the module and the uncached MineModel provider, and DoubleCheck makes
    // the contract model resolve once per component.
    this.provideModelProvider =
        DoubleCheck.provider(
            MineModule_ProvideModelFactory.create(builder.mineModule, mineModelProvider));
    // The presenter is cached too, so MineFragment and Mine2Fragment injected by one component
    // receive the same MinePresenter.
    this.minePresenterProvider =
        DoubleCheck.provider(MinePresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideContextProvider =
        DoubleCheck.provider(MineModule_ProvideContextFactory.create(builder.mineModule));
    this.provideListenerProvider =
        DoubleCheck.provider(MineModule_ProvideListenerFactory.create(builder.mineModule));
    this.provideEnableProvider =
        DoubleCheck.provider(MineModule_ProvideEnableFactory.create(builder.mineModule));
    // The market list depends on the enable flag provider, so both resolve from the same cached
    // Boolean.
    this.provideMarketDataProvider =
        DoubleCheck.provider(MineModule_ProvideMarketDataFactory.create(builder.mineModule, provideEnableProvider));
    this.provideMarketAdapterProvider =
        DoubleCheck.provider(MineModule_ProvideMarketAdapterFactory.create(builder.mineModule, provideMarketDataProvider));
    this.provideYiMiMarketDataProvider =
        DoubleCheck.provider(MineModule_ProvideYiMiMarketDataFactory.create(builder.mineModule));
    this.provideYiMiAdapterProvider =
        DoubleCheck.provider(MineModule_ProvideYiMiAdapterFactory.create(builder.mineModule, provideYiMiMarketDataProvider));
    this.provideUserInfoProvider =
        DoubleCheck.provider(MineModule_ProvideUserInfoFactory.create(builder.mineModule));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(Mine2Fragment fragment) {
    injectMine2Fragment(fragment);
  }

  /**
   * Every field write pulls from a provider; apart from PhotoManager, each value is the instance
   * cached on first use, so a second injection gets identical objects.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineFragment_MembersInjector.injectMPhotoManager(instance, getPhotoManager());
    MineFragment_MembersInjector.injectMMarketManagerAdapter(instance, provideMarketAdapterProvider.get());
    MineFragment_MembersInjector.injectMYiMarketManagerAdapter(instance, provideYiMiAdapterProvider.get());
    // This list comes from the same cached provider the market adapter factory was built with, so
    // the fragment and that factory see one list instance.
    MineFragment_MembersInjector.injectMMarketItemList(instance, provideMarketDataProvider.get());
    MineFragment_MembersInjector.injectMYiMarketItemList(instance, provideYiMiMarketDataProvider.get());
    MineFragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  private Mine2Fragment injectMine2Fragment(Mine2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    Mine2Fragment_MembersInjector.injectMPhotoManager(instance, getPhotoManager());
    Mine2Fragment_MembersInjector.injectMMarketManagerAdapter(instance, provideMarketAdapterProvider.get());
    Mine2Fragment_MembersInjector.injectMYiMarketManagerAdapter(instance, provideYiMiAdapterProvider.get());
    Mine2Fragment_MembersInjector.injectMMarketItemList(instance, provideMarketDataProvider.get());
    Mine2Fragment_MembersInjector.injectMYiMarketItemList(instance, provideYiMiMarketDataProvider.get());
    Mine2Fragment_MembersInjector.injectMUserInfo(instance, provideUserInfoProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null with a NullPointerException through
   * Preconditions.checkNotNull, and a second call replaces the earlier value.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if either setter was skipped,
     * checking the module first.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager method to a Provider so MineModel_Factory can take
   * it like any other dependency, asking the AppComponent again on every get.
   */
  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager raises a NullPointerException carrying this message instead of
      // reaching MineModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
