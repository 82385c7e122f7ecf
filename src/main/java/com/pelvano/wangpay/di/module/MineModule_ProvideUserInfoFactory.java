/*
 * Exposes MineModule.provideUserInfo as a Factory, so each get() reads and casts the stored
 * UserInfo again.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final MineModule module;

  public MineModule_ProvideUserInfoFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // If the stored lookup yields null, this throws NullPointerException; proxyProvideUserInfo
    // below returns the null instead.
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(MineModule module) {
    return new MineModule_ProvideUserInfoFactory(module);
  }

  public static UserInfo proxyProvideUserInfo(MineModule instance) {
    return instance.provideUserInfo();
  }
}
