/*
 * Supplies CreateQrCodeContract.Model to a Dagger component. get asks createQrCodeModelProvider
 * for a CreateQrCodeModel and passes it to CreateQrCodeModule.provideModel, which returns it as
 * the contract type; get throws NullPointerException if the result is null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQrCodeModule_ProvideModelFactory
    implements Factory<CreateQrCodeContract.Model> {
  private final CreateQrCodeModule module;

  /**
   * Consulted on every get; since the module's provideModel has no scope, how often a new model is
   * created depends only on this provider.
   */
  private final Provider<CreateQrCodeModel> createQrCodeModelProvider;

  public CreateQrCodeModule_ProvideModelFactory(
      CreateQrCodeModule module, Provider<CreateQrCodeModel> createQrCodeModelProvider) {
    this.module = module;
    this.createQrCodeModelProvider = createQrCodeModelProvider;
  }

  @Override
  public CreateQrCodeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(createQrCodeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateQrCodeContract.Model> create(
      CreateQrCodeModule module, Provider<CreateQrCodeModel> createQrCodeModelProvider) {
    return new CreateQrCodeModule_ProvideModelFactory(module, createQrCodeModelProvider);
  }

  /** Proxies {@link CreateQrCodeModule#provideModel(CreateQrCodeModel)}. */
  public static CreateQrCodeContract.Model proxyProvideModel(
      CreateQrCodeModule instance, CreateQrCodeModel createQrCodeModel) {
    // Bypasses the null check in get.
    return instance.provideModel(createQrCodeModel);
  }
}
