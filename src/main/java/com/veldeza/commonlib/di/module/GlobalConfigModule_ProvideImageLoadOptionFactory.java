/*
 * Supplies the Glide RequestOptions held by GlobalConfigModule, which AppComponent exposes as
 * imageLoadOption.
 */
package com.veldeza.commonlib.di.module;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideImageLoadOptionFactory implements Factory<RequestOptions> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideImageLoadOptionFactory(GlobalConfigModule module) {
    this.module = module;
  }

  // Each call returns the module's same RequestOptions field, which carries no settings; a null
  // would make checkNotNull throw NullPointerException.
  @Override
  public RequestOptions get() {
    return Preconditions.checkNotNull(
        module.provideImageLoadOption(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestOptions> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideImageLoadOptionFactory(module);
  }

  // Calls the module directly, skipping the null check.
  public static RequestOptions proxyProvideImageLoadOption(GlobalConfigModule instance) {
    return instance.provideImageLoadOption();
  }
}
