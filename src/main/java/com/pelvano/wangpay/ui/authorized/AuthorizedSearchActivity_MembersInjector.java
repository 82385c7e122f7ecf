/*
 * Dagger members injector for the search activity. It keeps a provider of SearchPresenter, and on
 * each injectMembers call it takes one presenter from the provider and passes it to BaseActivity's
 * injector, which sets the activity's mPresenter field.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedSearchActivity_MembersInjector implements MembersInjector<AuthorizedSearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public AuthorizedSearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedSearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new AuthorizedSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
