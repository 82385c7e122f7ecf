/*
 * Injects a VipUserDetailActivity by taking a MemberPresenter from the provider and storing it
 * through BaseActivity's presenter injector. Each injectMembers call asks the provider again, so
 * whether activities share a presenter depends on how that provider is scoped.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipUserDetailActivity_MembersInjector implements MembersInjector<VipUserDetailActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public VipUserDetailActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipUserDetailActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new VipUserDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipUserDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
