/*
 * Dagger members injector for MarketSearchActivity. It holds a presenter provider, and on each
 * injectMembers call it takes one presenter from the provider and stores it, through
 * BaseActivity_MembersInjector, in the activity's inherited mPresenter field.
 */
package com.pelvano.wangpay.ui.market;

import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketSearchActivity_MembersInjector implements MembersInjector<MarketSearchActivity> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketSearchActivity_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MarketSearchActivity> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketSearchActivity instance) {
    // Calls get on the provider once per injection and sets whatever instance it returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
