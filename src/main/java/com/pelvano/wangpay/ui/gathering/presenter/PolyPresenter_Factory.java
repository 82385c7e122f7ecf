/*
 * Supplies PolyPresenter instances to the injector from three providers: the view, the model and
 * the channel type. Each get() reads all three providers afresh and builds a new presenter, so
 * nothing is cached here. create wraps the providers in a new factory.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolyPresenter_Factory implements Factory<PolyPresenter> {
  private final Provider<PolyContract.View> rootViewProvider;

  private final Provider<PolyContract.Model> modelProvider;

  private final Provider<Integer> payInterfaceChannelTypeProvider;

  public PolyPresenter_Factory(
      Provider<PolyContract.View> rootViewProvider,
      Provider<PolyContract.Model> modelProvider,
      Provider<Integer> payInterfaceChannelTypeProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.payInterfaceChannelTypeProvider = payInterfaceChannelTypeProvider;
  }

  @Override
  public PolyPresenter get() {
    // The Integer from the channel provider is unboxed into the presenter's int parameter, so a
    // null from that provider throws a NullPointerException here.
    return new PolyPresenter(
        rootViewProvider.get(), modelProvider.get(), payInterfaceChannelTypeProvider.get());
  }

  public static Factory<PolyPresenter> create(
      Provider<PolyContract.View> rootViewProvider,
      Provider<PolyContract.Model> modelProvider,
      Provider<Integer> payInterfaceChannelTypeProvider) {
    return new PolyPresenter_Factory(
        rootViewProvider, modelProvider, payInterfaceChannelTypeProvider);
  }
}
