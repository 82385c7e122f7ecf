/*
 * Dagger members injector for the feedback-list activity: it keeps a provider of the presenter
 * and, on each injectMembers call, takes one presenter from it and stores it through the base
 * activity's injector.
 */
package com.pelvano.wangpay.ui.feedback;

import com.pelvano.wangpay.ui.feedback.presenter.FeedBackListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackListActivity_MembersInjector
    implements MembersInjector<FeedBackListActivity> {
  private final Provider<FeedBackListPresenter> mPresenterProvider;

  public FeedBackListActivity_MembersInjector(
      Provider<FeedBackListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackListActivity> create(
      Provider<FeedBackListPresenter> mPresenterProvider) {
    return new FeedBackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackListActivity instance) {
    // get() runs once per injection, so each injected activity receives whatever instance the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
