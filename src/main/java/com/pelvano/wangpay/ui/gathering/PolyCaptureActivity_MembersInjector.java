/*
 * Supplies a PolyCaptureActivity's presenter: each injectMembers call asks the stored provider for
 * a PolyPresenter and passes it to the base-activity injector, which sets the field.
 */
package com.pelvano.wangpay.ui.gathering;

import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolyCaptureActivity_MembersInjector implements MembersInjector<PolyCaptureActivity> {
  private final Provider<PolyPresenter> mPresenterProvider;

  public PolyCaptureActivity_MembersInjector(Provider<PolyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolyCaptureActivity> create(
      Provider<PolyPresenter> mPresenterProvider) {
    return new PolyCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolyCaptureActivity instance) {
    // get() runs on each injection, so presenter sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
