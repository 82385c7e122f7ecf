/*
 * Sets the injected store list on an AddCashierPresenter that already exists.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AddCashierPresenter_MembersInjector implements MembersInjector<AddCashierPresenter> {
  private final Provider<List<ShopStore>> mShopStoresProvider;

  public AddCashierPresenter_MembersInjector(Provider<List<ShopStore>> mShopStoresProvider) {
    this.mShopStoresProvider = mShopStoresProvider;
  }

  public static MembersInjector<AddCashierPresenter> create(
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new AddCashierPresenter_MembersInjector(mShopStoresProvider);
  }

  /**
   * Pulls one list from the provider per call and assigns it, replacing any list the presenter
   * held before.
   */
  @Override
  public void injectMembers(AddCashierPresenter instance) {
    injectMShopStores(instance, mShopStoresProvider.get());
  }

  /**
   * Writes the field directly; this compiles because mShopStores has package access and this class
   * shares the presenter's package.
   */
  public static void injectMShopStores(AddCashierPresenter instance, List<ShopStore> mShopStores) {
    instance.mShopStores = mShopStores;
  }
}
