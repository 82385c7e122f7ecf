/*
 * Dagger members injector for MarketStatisticsActivity. It keeps a presenter provider and, on each
 * injectMembers call, takes one presenter from the provider and stores it, through
 * BaseActivity_MembersInjector, in the activity's inherited mPresenter field.
 */
package com.pelvano.wangpay.ui.market;

import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStatisticsActivity_MembersInjector implements MembersInjector<MarketStatisticsActivity> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketStatisticsActivity_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MarketStatisticsActivity> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketStatisticsActivity instance) {
    // Calls get on the provider once per injection and sets the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
