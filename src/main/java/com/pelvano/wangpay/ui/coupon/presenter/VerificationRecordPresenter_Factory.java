/*
 * Injection factory that builds VerificationRecordPresenter instances. It holds one provider for
 * the view and one for the model. Each get call asks both providers for a value and passes them to
 * the presenter's constructor.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRecordPresenter_Factory implements Factory<VerificationRecordPresenter> {
  private final Provider<VerificationRecordContract.View> rootViewProvider;

  private final Provider<VerificationRecordContract.Model> modelProvider;

  public VerificationRecordPresenter_Factory(Provider<VerificationRecordContract.View> rootViewProvider, Provider<VerificationRecordContract.Model> modelProvider) {  
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationRecordPresenter get() {  
    // Every call builds a new presenter, fetching the view and the model from their providers at
    // that moment.
    return new VerificationRecordPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<VerificationRecordPresenter> create(Provider<VerificationRecordContract.View> rootViewProvider, Provider<VerificationRecordContract.Model> modelProvider) {  
    return new VerificationRecordPresenter_Factory(rootViewProvider, modelProvider);
  }
}
