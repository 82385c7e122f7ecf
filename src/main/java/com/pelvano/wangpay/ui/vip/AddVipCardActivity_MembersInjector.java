/*
 * Hands an AddVipCardActivity its presenter: create wraps a Provider of AddVipCardPresenter, and
 * injectMembers takes one from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVipCardActivity_MembersInjector
    implements MembersInjector<AddVipCardActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public AddVipCardActivity_MembersInjector(Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipCardActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new AddVipCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipCardActivity instance) {
    // Provider.get is called on every injection, so whether two activities share a presenter
    // depends on the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
