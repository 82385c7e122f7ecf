/*
 * Sets the injectable fields of a MineFragment from seven Provider objects. The constructor or
 * create only stores the providers; injectMembers then calls get() on each and passes the result
 * to a static setter that writes one fragment field. The presenter is handed to
 * BaseFragment_MembersInjector.injectMPresenter because that field sits on the base fragment.
 * Providers with equal types, two for MarketManagerAdapter and two for the MarketItem list, are
 * told apart only by their position in the argument list.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.upload.PhotoManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for MineFragment; the same instance may inject several fragments, and
 * each fragment receives the results of a new round of get() calls.
 */
public final class MineFragment_MembersInjector
    implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * Third constructor argument; the fourth has the same type, so exchanging the two still compiles
   * and sends each adapter to the other's field.
   */
  private final Provider<MarketManagerAdapter> mMarketManagerAdapterProvider;

  private final Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider;

  /**
   * Fifth argument, which fills mMarketItemList; the sixth, of the same type, fills
   * mYiMarketItemList.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider;

  private final Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mMarketManagerAdapterProvider = mMarketManagerAdapterProvider;
    this.mYiMarketManagerAdapterProvider = mYiMarketManagerAdapterProvider;
    this.mMarketItemListProvider = mMarketItemListProvider;
    this.mYiMarketItemListProvider = mYiMarketItemListProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<MarketManagerAdapter> mMarketManagerAdapterProvider,
      Provider<MarketManagerAdapter> mYiMarketManagerAdapterProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mMarketItemListProvider,
      Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, mPhotoManagerProvider, mMarketManagerAdapterProvider, mYiMarketManagerAdapterProvider, mMarketItemListProvider, mYiMarketItemListProvider, mUserInfoProvider);
  }

  /**
   * Sets the presenter first, then each remaining field in declaration order, with one get()
   * apiece. A throwing provider leaves earlier fields set and later ones unchanged, and repeating
   * the call overwrites all seven fields.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    injectMMarketManagerAdapter(instance, mMarketManagerAdapterProvider.get());
    injectMYiMarketManagerAdapter(instance, mYiMarketManagerAdapterProvider.get());
    injectMMarketItemList(instance, mMarketItemListProvider.get());
    injectMYiMarketItemList(instance, mYiMarketItemListProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * Direct field write with no null check, which can be called on its own to set just this field.
   */
  public static void injectMPhotoManager(MineFragment instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  public static void injectMMarketManagerAdapter(MineFragment instance,
      MarketManagerAdapter mMarketManagerAdapter) {
    instance.mMarketManagerAdapter = mMarketManagerAdapter;
  }

  public static void injectMYiMarketManagerAdapter(MineFragment instance,
      MarketManagerAdapter mYiMarketManagerAdapter) {
    instance.mYiMarketManagerAdapter = mYiMarketManagerAdapter;
  }

  public static void injectMMarketItemList(MineFragment instance,
      List<MarketManagerAdapter.MarketItem> mMarketItemList) {
    instance.mMarketItemList = mMarketItemList;
  }

  public static void injectMYiMarketItemList(MineFragment instance,
      List<MarketManagerAdapter.MarketItem> mYiMarketItemList) {
    instance.mYiMarketItemList = mYiMarketItemList;
  }

  public static void injectMUserInfo(MineFragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
