/*
 * Dagger member injector for VipMemberManageActivity. The static create factory wraps a presenter
 * provider, and injectMembers takes a MemberPresenter from it and hands that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipMemberManageActivity_MembersInjector
    implements MembersInjector<VipMemberManageActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public VipMemberManageActivity_MembersInjector(
      Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipMemberManageActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new VipMemberManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipMemberManageActivity instance) {
    // The provider is queried on every call, so injecting twice asks the provider for a presenter
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
