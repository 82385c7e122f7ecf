/*
 * Injects the presenter and the account list into SwitchNewAccountActivity from two providers.
 * injectMembers sets the presenter through the base activity's injector before the list, calling
 * each provider's get() once per injection. injectList assigns the package-visible field directly,
 * so that field has to stay non-private.
 */
package com.pelvano.wangpay.ui.user;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SwitchNewAccountActivity_MembersInjector implements MembersInjector<SwitchNewAccountActivity> {
  private final Provider<SwitchAccountPresenter> mPresenterProvider;

  private final Provider<List<LoginInfo>> listProvider;

  public SwitchNewAccountActivity_MembersInjector(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
  }

  public static MembersInjector<SwitchNewAccountActivity> create(
      Provider<SwitchAccountPresenter> mPresenterProvider,
      Provider<List<LoginInfo>> listProvider) {
    return new SwitchNewAccountActivity_MembersInjector(mPresenterProvider, listProvider);
  }

  @Override
  public void injectMembers(SwitchNewAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Unlike SwitchAccountActivity's injector, this one sets no adapter.
    injectList(instance, listProvider.get());
  }

  public static void injectList(SwitchNewAccountActivity instance, List<LoginInfo> list) {
    instance.list = list;
  }
}
