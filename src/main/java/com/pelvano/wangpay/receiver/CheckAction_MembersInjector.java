/*
 * Fills CheckAction's mIRepositoryManager from a Provider, calling get once per injectMembers
 * call. The static injectMIRepositoryManager writes a given value directly. This works because the
 * field is package-private and this class is in the same package.
 */
package com.pelvano.wangpay.receiver;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAction_MembersInjector implements MembersInjector<CheckAction> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public CheckAction_MembersInjector(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<CheckAction> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new CheckAction_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(CheckAction instance) {
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      CheckAction instance, IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
