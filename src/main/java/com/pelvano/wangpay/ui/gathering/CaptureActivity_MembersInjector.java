/*
 * Fills a CaptureActivity's presenter for Dagger. injectMembers takes a ScanPresenter from the
 * stored provider and sets it through BaseActivity_MembersInjector.injectMPresenter, so the field
 * declared in the base activity is the one written. create is a static shorthand for the
 * constructor.
 */
package com.pelvano.wangpay.ui.gathering;

import com.pelvano.wangpay.ui.gathering.presenter.ScanPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<ScanPresenter> mPresenterProvider;

  public CaptureActivity_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<ScanPresenter> mPresenterProvider) {
    return new CaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
