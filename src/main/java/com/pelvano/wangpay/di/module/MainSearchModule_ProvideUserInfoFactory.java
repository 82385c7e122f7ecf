/*
 * Exposes MainSearchModule.provideUserInfo, which reads the UserInfo stored under "userInfo", as a
 * Factory; get() reads it again on every call.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideUserInfoFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // If the lookup yields null, this check throws NullPointerException, whereas
    // proxyProvideUserInfo returns the null.
    return Preconditions.checkNotNull(module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(MainSearchModule module) {
    return new MainSearchModule_ProvideUserInfoFactory(module);
  }

  public static UserInfo proxyProvideUserInfo(MainSearchModule instance) {
    return instance.provideUserInfo();
  }
}
