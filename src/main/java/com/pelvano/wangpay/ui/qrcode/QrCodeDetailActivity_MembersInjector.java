/*
 * Supplies QrCodeDetailActivity's presenter for Dagger. injectMembers takes a
 * CreateQrCodePresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. The
 * provider is called once per injection, so whether instances are shared depends on how the
 * presenter is bound.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeDetailActivity_MembersInjector
    implements MembersInjector<QrCodeDetailActivity> {
  private final Provider<CreateQrCodePresenter> mPresenterProvider;

  public QrCodeDetailActivity_MembersInjector(
      Provider<CreateQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrCodeDetailActivity> create(
      Provider<CreateQrCodePresenter> mPresenterProvider) {
    return new QrCodeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrCodeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
