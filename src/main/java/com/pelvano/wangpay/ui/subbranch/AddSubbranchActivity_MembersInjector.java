/*
 * Supplies AddSubbranchActivity with its presenter by implementing Dagger's MembersInjector around
 * a presenter provider.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubbranchActivity_MembersInjector implements MembersInjector<AddSubbranchActivity> {
  private final Provider<AddSubbranchPresenter> mPresenterProvider;

  public AddSubbranchActivity_MembersInjector(Provider<AddSubbranchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSubbranchActivity> create(Provider<AddSubbranchPresenter> mPresenterProvider) {
    return new AddSubbranchActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Takes a presenter from the provider on each injection and passes it, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(AddSubbranchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
