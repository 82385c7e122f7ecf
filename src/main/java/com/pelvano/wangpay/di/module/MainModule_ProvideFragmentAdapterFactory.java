/*
 * Produces a SimpleFragmentAdapter by pulling a FragmentManager, a fragment list and a title list
 * from three providers and passing them to MainModule.provideFragmentAdapter. get() resolves all
 * three on every call and rejects a null adapter with NullPointerException. create takes the same
 * four inputs, and proxyProvideFragmentAdapter takes already resolved values and calls the module
 * directly.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldeza.commonlib.base.SimpleFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideFragmentAdapterFactory implements Factory<SimpleFragmentAdapter> {
  private final MainModule module;

  /**
   * The three providers are only asked for values inside get(), so any work they do runs there
   * rather than at construction.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<List<Fragment>> fragmentListProvider;

  private final Provider<List<String>> titleListProvider;

  public MainModule_ProvideFragmentAdapterFactory(MainModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.titleListProvider = titleListProvider;
  }

  @Override
  public SimpleFragmentAdapter get() {
    // Arguments are evaluated left to right: manager, then fragments, then titles. Whether they
    // are fresh or shared instances is up to the providers passed in.
    return Preconditions.checkNotNull(module.provideFragmentAdapter(fragmentManagerProvider.get(), fragmentListProvider.get(), titleListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleFragmentAdapter> create(MainModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    return new MainModule_ProvideFragmentAdapterFactory(module, fragmentManagerProvider, fragmentListProvider, titleListProvider);
  }

  public static SimpleFragmentAdapter proxyProvideFragmentAdapter(MainModule instance,
      FragmentManager manager, List<Fragment> fragments, List<String> titles) {
    // Unlike get(), a null adapter passes straight through here.
    return instance.provideFragmentAdapter(manager, fragments, titles);
  }
}
