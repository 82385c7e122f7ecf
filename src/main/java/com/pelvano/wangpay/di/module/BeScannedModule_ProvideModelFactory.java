/*
 * Produces the QR-code model binding for BeScannedModule. On each get() call it takes a
 * QrCodeModel from its provider and hands it to provideModel. A null result throws a
 * NullPointerException. create() wraps the constructor, and proxyProvideModel calls the module
 * method directly without that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeScannedModule_ProvideModelFactory implements Factory<QrCodeContract.Model> {
  private final BeScannedModule module;

  private final Provider<QrCodeModel> modelProvider;

  public BeScannedModule_ProvideModelFactory(
      BeScannedModule module, Provider<QrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrCodeContract.Model get() {
    // The provider is asked on every call; any reuse of one model comes from the module's
    // ActivityScope.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.Model> create(
      BeScannedModule module, Provider<QrCodeModel> modelProvider) {
    return new BeScannedModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link BeScannedModule#provideModel(QrCodeModel)}. */
  public static QrCodeContract.Model proxyProvideModel(
      BeScannedModule instance, QrCodeModel model) {
    return instance.provideModel(model);
  }
}
