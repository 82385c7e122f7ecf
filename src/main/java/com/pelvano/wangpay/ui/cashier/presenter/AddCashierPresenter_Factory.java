/*
 * Builds AddCashierPresenter for injection in two steps. The constructor first receives the view
 * and the model, and then the store list is set on the new instance through
 * AddCashierPresenter_MembersInjector.injectMShopStores. Each get() asks all three providers again
 * and returns a new presenter.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AddCashierPresenter_Factory implements Factory<AddCashierPresenter> {
  private final Provider<AddCashierContract.View> rootViewProvider;

  private final Provider<AddCashierContract.Model> modelProvider;

  private final Provider<List<ShopStore>> mShopStoresProvider;

  public AddCashierPresenter_Factory(
      Provider<AddCashierContract.View> rootViewProvider,
      Provider<AddCashierContract.Model> modelProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mShopStoresProvider = mShopStoresProvider;
  }

  @Override
  public AddCashierPresenter get() {
    // Construction must come first, because the field can only be assigned on an existing
    // instance; the presenter is returned only after both steps.
    AddCashierPresenter instance =
        newAddCashierPresenter(rootViewProvider.get(), modelProvider.get());
    AddCashierPresenter_MembersInjector.injectMShopStores(instance, mShopStoresProvider.get());
    return instance;
  }

  public static Factory<AddCashierPresenter> create(
      Provider<AddCashierContract.View> rootViewProvider,
      Provider<AddCashierContract.Model> modelProvider,
      Provider<List<ShopStore>> mShopStoresProvider) {
    return new AddCashierPresenter_Factory(rootViewProvider, modelProvider, mShopStoresProvider);
  }

  /**
   * Static constructor helper used by get(); it sets no fields, so an instance made only this way
   * keeps a null store list.
   */
  public static AddCashierPresenter newAddCashierPresenter(AddCashierContract.View rootView,
      AddCashierContract.Model model) {
    return new AddCashierPresenter(rootView, model);
  }
}
