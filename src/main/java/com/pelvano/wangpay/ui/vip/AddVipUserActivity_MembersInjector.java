/*
 * Hands an AddVipUserActivity its presenter: injectMembers takes a MemberPresenter from the
 * wrapped Provider and passes it to BaseActivity_MembersInjector.injectMPresenter, so each
 * injection gets whatever instance the provider's scope yields.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVipUserActivity_MembersInjector
    implements MembersInjector<AddVipUserActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public AddVipUserActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipUserActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new AddVipUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipUserActivity instance) {
    // Called on each injectMembers, so the presenter is fetched at injection time rather than at
    // construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
