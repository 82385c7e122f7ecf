/*
 * Builds a RefundDetailPresenter and sets it on a RefundDetailActivity, taking the view and model
 * adapter from a RefundDetailModule and the repository manager from an AppComponent. initialize
 * chains these into providers once per component, and inject then creates a presenter from them on
 * each call.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.di.module.RefundDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RefundDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.RefundDetailActivity;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.RefundDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundDetailComponent implements RefundDetailComponent {
  /**
   * Not cached: each get() asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RefundDetailModel> refundDetailModelProvider;

  private Provider<RefundDetailContract.Model> provideModelProvider;

  private Provider<RefundDetailContract.View> provideViewProvider;

  private DaggerRefundDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call makes a new presenter, while the view and model passed in are this component's
   * cached instances.
   */
  private RefundDetailPresenter getRefundDetailPresenter() {
    return new RefundDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: the repository provider must exist before the model
    // factory takes it, and that factory before the module's model factory.
    this.provideViewProvider = DoubleCheck.provider(RefundDetailModule_ProvideViewFactory.create(builder.refundDetailModule));
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Wrapped in DoubleCheck, so the first RefundDetailModel made is reused for the life of this
    // component.
    this.refundDetailModelProvider = DoubleCheck.provider(RefundDetailModel_Factory.create(repositoryManagerProvider));
    // The module's adapted model is cached on top, so the module's model method runs at most once
    // per component.
    this.provideModelProvider = DoubleCheck.provider(RefundDetailModule_ProvideModelFactory.create(builder.refundDetailModule, refundDetailModelProvider));
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRefundDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RefundDetailModule refundDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first unset input, checking the module before
     * the AppComponent.
     */
    public RefundDetailComponent build() {
      if (refundDetailModule == null) {
        throw new IllegalStateException(RefundDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailComponent(this);
    }

    public Builder refundDetailModule(RefundDetailModule refundDetailModule) {
      // Null is rejected here with NullPointerException, so build only catches setters never
      // called.
      this.refundDetailModule = Preconditions.checkNotNull(refundDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_veldeza_commonlib_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_veldeza_commonlib_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called on every get(); a null repository manager throws NullPointerException with this
      // message instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
