/*
 * Dagger members injector that fills three fields of TerminalAddVoiceActivity: the presenter, the
 * store adapter and the store list. Each injectMembers call asks every provider for a value once,
 * in that order. The static inject methods assign the package-private fields directly, which is
 * why this class must share the activity's package.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TerminalAddVoiceActivity_MembersInjector implements MembersInjector<TerminalAddVoiceActivity> {
  private final Provider<TerminalVoicePresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  private final Provider<List<ShopStore>> mShopStoresProvider;

  public TerminalAddVoiceActivity_MembersInjector(
      Provider<TerminalVoicePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
    this.mShopStoresProvider = mShopStoresProvider;
  }

  /**
   * Static factory that wraps the three providers; it is equivalent to calling the constructor.
   */
  public static MembersInjector<TerminalAddVoiceActivity> create(
      Provider<TerminalVoicePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new TerminalAddVoiceActivity_MembersInjector(
        mPresenterProvider, mSelectStringAdapterProvider, mShopStoresProvider);
  }

  @Override
  public void injectMembers(TerminalAddVoiceActivity instance) {
    // The presenter field lives in BaseActivity, so it is set through that class's injector rather
    // than directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
    injectMShopStores(instance, mShopStoresProvider.get());
  }

  /**
   * Public static setter, so the adapter can be assigned without building an injector instance.
   */
  public static void injectMSelectStringAdapter(
      TerminalAddVoiceActivity instance, SelectStoreAdapter mSelectStringAdapter) {
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }

  /**
   * Stores the list reference as given; the activity indexes it by the position picked in the
   * store dialog.
   */
  public static void injectMShopStores(
      TerminalAddVoiceActivity instance, List<ShopStore> mShopStores) {
    instance.mShopStores = mShopStores;
  }
}
