/*
 * Dagger members injector for the store list activity that fills its presenter field. Each
 * injectMembers call takes a presenter from the provider and passes it to the base activity's
 * injector, which assigns it. create is a static factory with the same effect as the constructor.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubbranchManageActivity_MembersInjector implements MembersInjector<SubbranchManageActivity> {
  private final Provider<SubbranchManagePresenter> mPresenterProvider;

  public SubbranchManageActivity_MembersInjector(
      Provider<SubbranchManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubbranchManageActivity> create(
      Provider<SubbranchManagePresenter> mPresenterProvider) {
    return new SubbranchManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubbranchManageActivity instance) {
    // Gets a presenter from the provider on each call; whether it is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
