/*
 * Injects AddQrCodeActivity's members. It holds one provider per injected member, and
 * injectMembers asks each provider for a value and assigns it to the activity. The presenter goes
 * through BaseActivity_MembersInjector, so the field declared in the base class is the one set.
 * The store adapter is assigned directly to the activity's non-private field.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddQrCodeActivity_MembersInjector implements MembersInjector<AddQrCodeActivity> {
  private final Provider<AddMoneyCodePresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  public AddQrCodeActivity_MembersInjector(
      Provider<AddMoneyCodePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
  }

  public static MembersInjector<AddQrCodeActivity> create(
      Provider<AddMoneyCodePresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    return new AddQrCodeActivity_MembersInjector(mPresenterProvider, mSelectStringAdapterProvider);
  }

  @Override
  public void injectMembers(AddQrCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
  }

  // Static so the adapter field can be set without an injector instance. It depends on
  // mSelectStringAdapter staying visible to this package.
  public static void injectMSelectStringAdapter(AddQrCodeActivity instance,
      SelectStoreAdapter mSelectStringAdapter) {
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }
}
