/*
 * Supplies a GatheringActivity's presenter: each injectMembers call asks the provider given at
 * construction for a QrCodePresenter and passes it to the base-activity injector, which sets the
 * field.
 */
package com.pelvano.wangpay.ui.gathering;

import com.pelvano.wangpay.ui.gathering.presenter.QrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringActivity_MembersInjector implements MembersInjector<GatheringActivity> {
  private final Provider<QrCodePresenter> mPresenterProvider;

  public GatheringActivity_MembersInjector(Provider<QrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GatheringActivity> create(
      Provider<QrCodePresenter> mPresenterProvider) {
    return new GatheringActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GatheringActivity instance) {
    // get() runs on every call, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
