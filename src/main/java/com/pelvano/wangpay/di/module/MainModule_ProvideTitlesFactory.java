/*
 * Exposes MainModule.provideTitles as a Factory<List<String>>. get() asks the module for the title
 * list on each call and throws NullPointerException on null, and proxyProvideTitles calls it
 * without that check.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideTitlesFactory implements Factory<List<String>> {
  private final MainModule module;

  public MainModule_ProvideTitlesFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // With the module shown, each call gets a new three-entry list.
    return Preconditions.checkNotNull(module.provideTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(MainModule module) {
    return new MainModule_ProvideTitlesFactory(module);
  }

  public static List<String> proxyProvideTitles(MainModule instance) {
    return instance.provideTitles();
  }
}
