/*
 * Fills the fragment's three injected fields from providers. The presenter goes through the base
 * fragment's injector, and the string list and user info are written straight into the fragment's
 * package-private fields. injectMembers calls each provider's get() once per call, in the order
 * presenter, list, user.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MainIndex2Fragment_MembersInjector implements MembersInjector<MainIndex2Fragment> {
  private final Provider<MainIndexPresenter> mPresenterProvider;

  private final Provider<List<String>> mStringListProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public MainIndex2Fragment_MembersInjector(Provider<MainIndexPresenter> mPresenterProvider,
      Provider<List<String>> mStringListProvider, Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStringListProvider = mStringListProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<MainIndex2Fragment> create(
      Provider<MainIndexPresenter> mPresenterProvider, Provider<List<String>> mStringListProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new MainIndex2Fragment_MembersInjector(mPresenterProvider, mStringListProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(MainIndex2Fragment instance) {
    // mPresenter is set through BaseFragment_MembersInjector, the injector for the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMStringList(instance, mStringListProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * These static setters write the fields directly, which requires mStringList and mUserInfo to
   * stay non-private in the fragment.
   */
  public static void injectMStringList(MainIndex2Fragment instance, List<String> mStringList) {
    instance.mStringList = mStringList;
  }

  public static void injectMUserInfo(MainIndex2Fragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
