/*
 * Dagger member injector for VipCardManageActivity. The static create factory wraps a presenter
 * provider, and injectMembers takes an AddVipCardPresenter from it and hands that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCardManageActivity_MembersInjector
    implements MembersInjector<VipCardManageActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public VipCardManageActivity_MembersInjector(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCardManageActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new VipCardManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCardManageActivity instance) {
    // The provider is queried on every call, so injecting twice asks the provider for a presenter
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
