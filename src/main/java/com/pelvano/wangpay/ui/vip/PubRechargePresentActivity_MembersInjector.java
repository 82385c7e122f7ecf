/*
 * Dagger members injector for PubRechargePresentActivity. On each injectMembers call it gets one
 * RechargePresentPresenter from its provider and passes it, along with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PubRechargePresentActivity_MembersInjector
    implements MembersInjector<PubRechargePresentActivity> {
  private final Provider<RechargePresentPresenter> mPresenterProvider;

  public PubRechargePresentActivity_MembersInjector(
      Provider<RechargePresentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PubRechargePresentActivity> create(
      Provider<RechargePresentPresenter> mPresenterProvider) {
    return new PubRechargePresentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PubRechargePresentActivity instance) {
    // Calls get() on each injection, so the provider's own scoping decides whether a presenter is
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
