/*
 * Injects the presenter, the account list and the adapter into a SwitchAccountActivity from three
 * providers. The static inject methods assign package-visible fields directly, so those fields in
 * the activity cannot be made private without breaking this class. create() is a static shorthand
 * for the constructor.
 */
package com.pelvano.wangpay.ui.user;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SwitchAccountActivity_MembersInjector implements MembersInjector<SwitchAccountActivity> {
  private final Provider<SwitchAccountPresenter> mPresenterProvider;

  private final Provider<List<LoginInfo>> listProvider;

  private final Provider<SwitchAccountAdapter> mAdapterProvider;

  public SwitchAccountActivity_MembersInjector(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider,
      Provider<SwitchAccountAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SwitchAccountActivity> create(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider,
      Provider<SwitchAccountAdapter> mAdapterProvider) {
    return new SwitchAccountActivity_MembersInjector(
        mPresenterProvider, listProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SwitchAccountActivity instance) {
    // Sets the presenter first through the base activity's injector, then list, then mAdapter.
    // Each value comes from its own get() call, so the providers decide whether instances are
    // shared with other screens.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectList(SwitchAccountActivity instance, List<LoginInfo> list) {
    instance.list = list;
  }

  public static void injectMAdapter(SwitchAccountActivity instance, SwitchAccountAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
