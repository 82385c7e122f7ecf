/*
 * Exposes MainModule.provideFragmentList as a Factory. Each get() asks the module for a list and
 * throws NullPointerException if it is null, and proxyProvideFragmentList makes the same call
 * without that check.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private final MainModule module;

  public MainModule_ProvideFragmentListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {
    // With the module shown, each call builds a new three-fragment list.
    return Preconditions.checkNotNull(module.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(MainModule module) {
    return new MainModule_ProvideFragmentListFactory(module);
  }

  public static List<Fragment> proxyProvideFragmentList(MainModule instance) {
    return instance.provideFragmentList();
  }
}
