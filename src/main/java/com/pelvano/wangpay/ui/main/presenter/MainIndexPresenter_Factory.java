/*
 * Builds a MainIndexPresenter for Dagger from ten Providers: the main index view and model, four
 * adapters, the user info, and three lists (market items, dynamic functions and applets). The
 * constructor and the static create() only store the providers. Nothing is resolved until get()
 * runs, which asks every provider for a value and passes the ten values to the presenter
 * constructor in the same order as the fields. If the order of that constructor's parameters
 * changes, the field order, both parameter lists and the get() call must all change with it.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexPresenter_Factory implements Factory<MainIndexPresenter> {
  private final Provider<MainIndexContract.View> rootViewProvider;
  private final Provider<MainIndexContract.Model> modelProvider;
  private final Provider<MainIndexTopAdapter> topAdapterProvider;
  private final Provider<FunctionAdapter> functionAdapterProvider;
  private final Provider<AppletAdapter> appletAdapterProvider;
  private final Provider<BannerAdapter> bannerAdapterProvider;
  private final Provider<UserInfo> userInfoProvider;
  private final Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider;
  private final Provider<List<DynamicFunction>> dynamicFunctionListProvider;
  private final Provider<List<AppletBean>> appletBeanListProvider;

  /**
   * Only keeps the references and does not call any provider here, so a provider whose value is
   * not ready yet will not fail while the factory is being built.
   */
  public MainIndexPresenter_Factory(Provider<MainIndexContract.View> rootViewProvider,
      Provider<MainIndexContract.Model> modelProvider,
      Provider<MainIndexTopAdapter> topAdapterProvider,
      Provider<FunctionAdapter> functionAdapterProvider,
      Provider<AppletAdapter> appletAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider,
      Provider<UserInfo> userInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider,
      Provider<List<DynamicFunction>> dynamicFunctionListProvider,
      Provider<List<AppletBean>> appletBeanListProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.topAdapterProvider = topAdapterProvider;
    this.functionAdapterProvider = functionAdapterProvider;
    this.appletAdapterProvider = appletAdapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
    this.userInfoProvider = userInfoProvider;
    this.marketItemListProvider = marketItemListProvider;
    this.dynamicFunctionListProvider = dynamicFunctionListProvider;
    this.appletBeanListProvider = appletBeanListProvider;
  }

  @Override
  public MainIndexPresenter get() {
    // Every get() call calls each provider's get() again and returns a new presenter. Whether two
    // presenters end up with the same adapter or list depends on how those providers are scoped,
    // not on this factory.
    return new MainIndexPresenter(rootViewProvider.get(), modelProvider.get(), topAdapterProvider.get(),
        functionAdapterProvider.get(), appletAdapterProvider.get(), bannerAdapterProvider.get(),
        userInfoProvider.get(), marketItemListProvider.get(), dynamicFunctionListProvider.get(),
        appletBeanListProvider.get());
  }

  /**
   * Gives the same result as the constructor and takes the providers in the same order.
   */
  public static MainIndexPresenter_Factory create(Provider<MainIndexContract.View> rootViewProvider,
      Provider<MainIndexContract.Model> modelProvider,
      Provider<MainIndexTopAdapter> topAdapterProvider,
      Provider<FunctionAdapter> functionAdapterProvider,
      Provider<AppletAdapter> appletAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider,
      Provider<UserInfo> userInfoProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> marketItemListProvider,
      Provider<List<DynamicFunction>> dynamicFunctionListProvider,
      Provider<List<AppletBean>> appletBeanListProvider) {
    return new MainIndexPresenter_Factory(rootViewProvider, modelProvider, topAdapterProvider,
        functionAdapterProvider, appletAdapterProvider, bannerAdapterProvider, userInfoProvider,
        marketItemListProvider, dynamicFunctionListProvider, appletBeanListProvider);
  }
}
