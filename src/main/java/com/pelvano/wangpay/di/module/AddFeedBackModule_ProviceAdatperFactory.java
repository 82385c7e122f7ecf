/*
 * Dagger factory for SelectImageAdapter. On each get(), it asks the image-list provider and then
 * the click-and-delete listener provider, and passes both to AddFeedBackModule.proviceAdatper.
 * That method builds an adapter with the view's context. proxyProviceAdatper does the same with
 * arguments the caller supplies, without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.base.adapter.SelectImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AddFeedBackModule_ProviceAdatperFactory implements Factory<SelectImageAdapter> {
  private final AddFeedBackModule module;

  /**
   * Supplies the image path list that backs the adapter.
   */
  private final Provider<ArrayList<String>> imagesProvider;

  /**
   * Supplies the listener, which comes from the view's getClickAndDeleteListener().
   */
  private final Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider;

  public AddFeedBackModule_ProviceAdatperFactory(
      AddFeedBackModule module,
      Provider<ArrayList<String>> imagesProvider,
      Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider) {
    this.module = module;
    this.imagesProvider = imagesProvider;
    this.deleteListenerProvider = deleteListenerProvider;
  }

  @Override
  public SelectImageAdapter get() {
    // Arguments are fetched from the providers on every get(), so this class keeps no adapter; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.proviceAdatper(imagesProvider.get(), deleteListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectImageAdapter> create(
      AddFeedBackModule module,
      Provider<ArrayList<String>> imagesProvider,
      Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider) {
    return new AddFeedBackModule_ProviceAdatperFactory(
        module, imagesProvider, deleteListenerProvider);
  }

  /** Proxies {@link AddFeedBackModule#proviceAdatper(ArrayList, SelectImageAdapter.OnImageClickAndDeleteListener)}. */
  public static SelectImageAdapter proxyProviceAdatper(
      AddFeedBackModule instance,
      ArrayList<String> imageList,
      SelectImageAdapter.OnImageClickAndDeleteListener listener) {
    return instance.proviceAdatper(imageList, listener);
  }
}
