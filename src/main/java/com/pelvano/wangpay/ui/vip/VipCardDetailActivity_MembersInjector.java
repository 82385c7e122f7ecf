/*
 * Supplies the presenter to a VipCardDetailActivity. The constructor or create stores a Provider,
 * and each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector, which sets the base class's mPresenter field.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCardDetailActivity_MembersInjector implements MembersInjector<VipCardDetailActivity> {
  private final Provider<AddVipCardPresenter> mPresenterProvider;

  public VipCardDetailActivity_MembersInjector(Provider<AddVipCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCardDetailActivity> create(
      Provider<AddVipCardPresenter> mPresenterProvider) {
    return new VipCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
