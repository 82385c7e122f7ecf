/*
 * Yields the UserInfo that the device holds under the key "userInfo", via
 * MainIndexModule.provideUserInfo.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideUserInfoFactory
    implements Factory<UserInfo> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideUserInfoFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // If nothing is stored and the module returns null, this throws a NullPointerException with
    // the message shown rather than passing null on.
    return Preconditions.checkNotNull(module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(MainIndexModule module) {
    return new MainIndexModule_ProvideUserInfoFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideUserInfo()}. */
  public static UserInfo proxyProvideUserInfo(MainIndexModule instance) {
    return instance.provideUserInfo();
  }
}
