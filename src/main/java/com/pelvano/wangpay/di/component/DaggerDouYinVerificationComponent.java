/*
 * Dagger component implementation for DouYinVerificationActivity. The Builder needs a
 * DouYinVerificationModule and an AppComponent. initialize() links the module's view and model
 * factories, a DouYinVerHistoryModel built with the app's repository manager, and
 * DouYinVerificationPresenter_Factory. inject() stores the cached presenter in the activity
 * through BaseActivity_MembersInjector.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DouYinVerificationModule;
import com.pelvano.wangpay.di.module.DouYinVerificationModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.DouYinVerificationModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.DouYinVerificationActivity;
import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.DouYinVerHistoryModel;
import com.pelvano.wangpay.ui.coupon.model.DouYinVerHistoryModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.DouYinVerificationPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.DouYinVerificationPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DouYinVerificationActivity to a DouYinVerificationPresenter. The view, model and presenter are
 * scoped: one of each per component instance.
 */
public final class DaggerDouYinVerificationComponent implements DouYinVerificationComponent {
  private Provider<DouYinVerHistoryContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped DouYinVerHistoryModel factory. The component reads it only through
   * provideModelProvider, which caches what the module returns.
   */
  private Provider<DouYinVerHistoryModel> douYinVerHistoryModelProvider;

  private Provider<DouYinVerHistoryContract.Model> provideModelProvider;

  /**
   * Wrapped in DoubleCheck, so every inject through this component hands out the same presenter
   * instead of rebuilding one per call.
   */
  private Provider<DouYinVerificationPresenter> douYinVerificationPresenterProvider;

  private DaggerDouYinVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order: view, repository manager, model, module model,
    // then presenter. Each factory captures fields set above it, so moving a line down would pass
    // a null provider.
    this.provideViewProvider = DoubleCheck.provider(DouYinVerificationModule_ProvideViewFactory.create(builder.douYinVerificationModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.douYinVerHistoryModelProvider = DouYinVerHistoryModel_Factory.create(repositoryManagerProvider);
    // The module turns the concrete DouYinVerHistoryModel into the contract Model, and the result
    // is cached per component.
    this.provideModelProvider = DoubleCheck.provider(DouYinVerificationModule_ProvideModelFactory.create(builder.douYinVerificationModule, douYinVerHistoryModelProvider));
    this.douYinVerificationPresenterProvider = DoubleCheck.provider(DouYinVerificationPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(DouYinVerificationActivity douYinVerificationActivity) {
    injectDouYinVerificationActivity(douYinVerificationActivity);
  }

  private DouYinVerificationActivity injectDouYinVerificationActivity(DouYinVerificationActivity instance) {
    // Because the provider is cached, injecting a second activity with the same component gives it
    // the first activity's presenter, still holding the first view.
    BaseActivity_MembersInjector.injectMPresenter(instance, douYinVerificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DouYinVerificationModule douYinVerificationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming whichever of the module or AppComponent was not set;
     * the setters already reject null.
     */
    public DouYinVerificationComponent build() {
      if (douYinVerificationModule == null) {
        throw new IllegalStateException(DouYinVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDouYinVerificationComponent(this);
    }

    public Builder douYinVerificationModule(DouYinVerificationModule douYinVerificationModule) {
      this.douYinVerificationModule = Preconditions.checkNotNull(douYinVerificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called on each get(), so the manager is not cached here. A null from AppComponent throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
