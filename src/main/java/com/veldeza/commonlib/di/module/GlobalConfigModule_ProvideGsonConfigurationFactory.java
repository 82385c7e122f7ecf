/*
 * Supplies the GsonConfiguration that AppModule.provideGson applies to its GsonBuilder.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.GsonConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<GsonConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  // Returns GlobalConfigModule's single field each time, so every caller gets the one
  // configuration that turns on serializeNulls; a null would make checkNotNull throw
  // NullPointerException.
  @Override
  public GsonConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideGsonConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGsonConfigurationFactory(module);
  }

  // Same module call, without the null check.
  public static GsonConfiguration proxyProvideGsonConfiguration(GlobalConfigModule instance) {
    return instance.provideGsonConfiguration();
  }
}
