/*
 * Sets the injectable fields of a Mine2Fragment from seven Provider objects kept by one injector
 * instance. The constructor or create stores them, and injectMembers calls get() on each and
 * passes the value to a setter that writes one fragment field. The presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter because that field is on the base fragment. Two
 * providers share the type MarketManagerAdapter and two share List<MarketItem>, so only their
 * position in the argument list tells them apart.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter.MarketItem;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.upload.PhotoManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class Mine2Fragment_MembersInjector implements MembersInjector<Mine2Fragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * This and the next provider have the same type, so the constructor's third and fourth arguments
   * decide which adapter lands in mMarketManagerAdapter and which in mYiMarketManagerAdapter.
   */
  private final Provider<MarketManagerAdapter> mMarketManagerAdapterProvider;

  private final Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider;

  /**
   * Same type as the next provider and also matched by position: the fifth argument fills
   * mMarketItemList and the sixth fills mYiMarketItemList.
   */
  private final Provider<List<MarketItem>> mMarketItemListProvider;

  private final Provider<List<MarketItem>> mYiMarketItemListProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public Mine2Fragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketItem>> mMarketItemListProvider,
      Provider<List<MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mMarketManagerAdapterProvider = mMarketManagerAdapterProvider;
    this.mYiMarketManagerAdapterProvider = mYiMarketManagerAdapterProvider;
    this.mMarketItemListProvider = mMarketItemListProvider;
    this.mYiMarketItemListProvider = mYiMarketItemListProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  /**
   * Forwards to the constructor in the same order; swapping the two adapter providers or the two
   * list providers still compiles but crosses the fields they fill.
   */
  public static MembersInjector<Mine2Fragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketItem>> mMarketItemListProvider,
      Provider<List<MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new Mine2Fragment_MembersInjector(
        mPresenterProvider,
        mPhotoManagerProvider,
        mMarketManagerAdapterProvider,
        mYiMarketManagerAdapterProvider,
        mMarketItemListProvider,
        mYiMarketItemListProvider,
        mUserInfoProvider);
  }

  /**
   * Makes one get() call per provider on each call, presenter first; if a get() throws, the fields
   * already set keep their new values and the rest are left untouched.
   */
  @Override
  public void injectMembers(Mine2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    injectMMarketManagerAdapter(instance, mMarketManagerAdapterProvider.get());
    injectMYiMarketManagerAdapter(instance, mYiMarketManagerAdapterProvider.get());
    injectMMarketItemList(instance, mMarketItemListProvider.get());
    injectMYiMarketItemList(instance, mYiMarketItemListProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * Plain field write without a null check; the fragment field has to be reachable from this
   * package for this to compile.
   */
  public static void injectMPhotoManager(Mine2Fragment instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  public static void injectMMarketManagerAdapter(
      Mine2Fragment instance, MarketManagerAdapter mMarketManagerAdapter) {
    instance.mMarketManagerAdapter = mMarketManagerAdapter;
  }

  public static void injectMYiMarketManagerAdapter(
      Mine2Fragment instance, MarketManagerAdapter mYiMarketManagerAdapter) {
    instance.mYiMarketManagerAdapter = mYiMarketManagerAdapter;
  }

  public static void injectMMarketItemList(
      Mine2Fragment instance, List<MarketItem> mMarketItemList) {
    instance.mMarketItemList = mMarketItemList;
  }

  public static void injectMYiMarketItemList(
      Mine2Fragment instance, List<MarketItem> mYiMarketItemList) {
    instance.mYiMarketItemList = mYiMarketItemList;
  }

  public static void injectMUserInfo(Mine2Fragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
