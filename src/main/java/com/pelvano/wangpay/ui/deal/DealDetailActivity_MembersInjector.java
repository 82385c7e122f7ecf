/*
 * Injection helper that fills DealDetailActivity's presenter field. It keeps a provider for the
 * presenter. injectMembers takes one presenter from that provider and stores it through the base
 * activity's injector.
 */
package com.pelvano.wangpay.ui.deal;

import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailActivity_MembersInjector implements MembersInjector<DealDetailActivity> {
  private final Provider<DealDetailPresenter> mPresenterProvider;

  public DealDetailActivity_MembersInjector(Provider<DealDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealDetailActivity> create(Provider<DealDetailPresenter> mPresenterProvider) {  
    return new DealDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealDetailActivity instance) {  
    // Each injection fetches a presenter from the provider and hands it to
    // BaseActivity_MembersInjector, which sets the inherited mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
