/*
 * Supplies an OkHttpClient by passing the current value of each of six providers to
 * ApiModule.provideOkHttpClient and rejecting a null result. get() itself caches nothing: each
 * call fetches the dependencies and asks the module again, so sharing one client relies on the
 * caller wrapping this factory in a memoizing provider, as the component does with DoubleCheck.
 * create is the static entry point the component uses, and proxyProvideOkHttpClient calls the
 * module directly with ready values.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<OkhttpConfiguration> okhttpConfigurationProvider;

  // Two providers of the same Interceptor type are kept apart only by position:
  // interceptorProvider comes first and comminterceptorProvider second in every argument list
  // here.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> comminterceptorProvider;

  private final Provider<List<Interceptor>> interceptorListProvider;

  private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<OkhttpConfiguration> okhttpConfigurationProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> comminterceptorProvider,
      Provider<List<Interceptor>> interceptorListProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okhttpConfigurationProvider = okhttpConfigurationProvider;
    this.interceptorProvider = interceptorProvider;
    this.comminterceptorProvider = comminterceptorProvider;
    this.interceptorListProvider = interceptorListProvider;
    this.globalHttpHandlerProvider = globalHttpHandlerProvider;
  }

  // Dependencies are fetched in argument order before the module method runs; a null return raises
  // a NullPointerException carrying the message below.
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            builderProvider.get(),
            okhttpConfigurationProvider.get(),
            interceptorProvider.get(),
            comminterceptorProvider.get(),
            interceptorListProvider.get(),
            globalHttpHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<OkhttpConfiguration> okhttpConfigurationProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> comminterceptorProvider,
      Provider<List<Interceptor>> interceptorListProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(
        module,
        builderProvider,
        okhttpConfigurationProvider,
        interceptorProvider,
        comminterceptorProvider,
        interceptorListProvider,
        globalHttpHandlerProvider);
  }

  // Calls the module with values already in hand and, unlike get(), applies no null check to the
  // result.
  public static OkHttpClient proxyProvideOkHttpClient(
      ApiModule instance,
      OkHttpClient.Builder builder,
      OkhttpConfiguration okhttpConfiguration,
      Interceptor interceptor,
      Interceptor comminterceptor,
      List<Interceptor> interceptorList,
      GlobalHttpHandler globalHttpHandler) {
    return instance.provideOkHttpClient(
        builder,
        okhttpConfiguration,
        interceptor,
        comminterceptor,
        interceptorList,
        globalHttpHandler);
  }
}
