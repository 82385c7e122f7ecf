/*
 * Produces an UploadModel from the IRepositoryManager that repositoryManagerProvider returns,
 * passing it to AppModule.provideUploadModel and rejecting a null result with
 * NullPointerException. Because the dependency is fetched at each get(), the model uses whatever
 * repository manager the provider yields at that moment; in the component that is the single
 * memoized instance.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUploadModelFactory implements Factory<UploadModel> {
  private final AppModule module;

  // Typed as the IRepositoryManager interface, so this factory depends on the AppModule binding
  // rather than on RepositoryManager directly.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideUploadModelFactory(
      AppModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UploadModel get() {
    return Preconditions.checkNotNull(
        module.provideUploadModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadModel> create(
      AppModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideUploadModelFactory(module, repositoryManagerProvider);
  }

  // Direct module call with a ready repository manager and no null check.
  public static UploadModel proxyProvideUploadModel(
      AppModule instance, IRepositoryManager repositoryManager) {
    return instance.provideUploadModel(repositoryManager);
  }
}
