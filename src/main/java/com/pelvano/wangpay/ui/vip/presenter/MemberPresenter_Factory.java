/*
 * Dagger factory for MemberPresenter: it keeps a provider for the view and one for the model, and
 * each get() asks both for an instance and constructs a new presenter from them. create is a
 * static shortcut that only wraps the two providers in a factory.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MemberContract.View> rootViewProvider;

  private final Provider<MemberContract.Model> modelProvider;

  public MemberPresenter_Factory(
      Provider<MemberContract.View> rootViewProvider,
      Provider<MemberContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberPresenter get() {
    return new MemberPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<MemberPresenter> create(
      Provider<MemberContract.View> rootViewProvider,
      Provider<MemberContract.Model> modelProvider) {
    return new MemberPresenter_Factory(rootViewProvider, modelProvider);
  }
}
