/*
 * Puts the presenter into an AuthorizedSearchListActivity for Dagger: the provider given to the
 * constructor or create is stored, and each injectMembers call takes a presenter from it and
 * writes it into the base activity's presenter field.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedSearchListActivity_MembersInjector implements MembersInjector<AuthorizedSearchListActivity> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizedSearchListActivity_MembersInjector(Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedSearchListActivity> create(Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizedSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedSearchListActivity instance) {
    // get() runs on each injection; whether it yields a shared or new presenter depends on the
    // provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
