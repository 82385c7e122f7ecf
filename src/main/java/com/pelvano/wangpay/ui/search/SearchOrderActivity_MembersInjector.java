/*
 * Supplies a SearchOrderActivity with its SearchPresenter. Each injectMembers call asks the
 * provider for a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * stores it on the activity as mPresenter. Because get() runs on every injection, whether
 * activities share one presenter is decided by the provider's scope.
 */
package com.pelvano.wangpay.ui.search;

import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderActivity_MembersInjector implements MembersInjector<SearchOrderActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchOrderActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrderActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
