/*
 * Hands out the Map from Long keys to VipCardConfig that BindWXModule.provideVipCardConfig builds,
 * wrapped as a Dagger Factory whose get calls the module on every request and rejects null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.VipCardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class BindWXModule_ProvideVipCardConfigFactory
    implements Factory<Map<Long, VipCardConfig>> {
  private final BindWXModule module;

  public BindWXModule_ProvideVipCardConfigFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public Map<Long, VipCardConfig> get() {
    // Throws NullPointerException with this message when the module returns null; an empty map
    // passes.
    return Preconditions.checkNotNull(
        module.provideVipCardConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<Long, VipCardConfig>> create(BindWXModule module) {
    return new BindWXModule_ProvideVipCardConfigFactory(module);
  }

  /** Proxies {@link BindWXModule#provideVipCardConfig()}. */
  public static Map<Long, VipCardConfig> proxyProvideVipCardConfig(BindWXModule instance) {
    return instance.provideVipCardConfig();
  }
}
