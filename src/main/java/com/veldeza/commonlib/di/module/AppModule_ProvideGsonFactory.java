/*
 * Builds Gson through AppModule.provideGson from the GsonConfiguration that
 * gsonConfigurationProvider returns at each get() call, and throws NullPointerException if the
 * module returns null.
 */
package com.veldeza.commonlib.di.module;

import com.google.gson.Gson;
import com.veldeza.commonlib.config.GsonConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<GsonConfiguration> gsonConfigurationProvider;

  public AppModule_ProvideGsonFactory(
      AppModule module, Provider<GsonConfiguration> gsonConfigurationProvider) {
    this.module = module;
    this.gsonConfigurationProvider = gsonConfigurationProvider;
  }

  // No caching here: two get() calls fetch the configuration twice and ask the module twice, and a
  // single shared Gson comes only from the component's DoubleCheck wrapper.
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(gsonConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(
      AppModule module, Provider<GsonConfiguration> gsonConfigurationProvider) {
    return new AppModule_ProvideGsonFactory(module, gsonConfigurationProvider);
  }

  // Skips the null check; the caller supplies the configuration itself.
  public static Gson proxyProvideGson(
      AppModule instance, GsonConfiguration gsonConfiguration) {
    return instance.provideGson(gsonConfiguration);
  }
}
