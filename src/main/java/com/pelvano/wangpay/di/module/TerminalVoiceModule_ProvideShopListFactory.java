/*
 * Supplies the store list from TerminalVoiceModule.provideShopList, which takes no inputs, so this
 * factory depends on the module alone.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalVoiceModule_ProvideShopListFactory implements Factory<List<ShopStore>> {
  private final TerminalVoiceModule module;

  public TerminalVoiceModule_ProvideShopListFactory(TerminalVoiceModule module) {
    this.module = module;
  }

  /**
   * A null list from provideShopList throws a NullPointerException carrying the message below
   * instead of being returned.
   */
  @Override
  public List<ShopStore> get() {
    return Preconditions.checkNotNull(
        module.provideShopList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(TerminalVoiceModule module) {
    return new TerminalVoiceModule_ProvideShopListFactory(module);
  }

  public static List<ShopStore> proxyProvideShopList(TerminalVoiceModule instance) {
    return instance.provideShopList();
  }
}
