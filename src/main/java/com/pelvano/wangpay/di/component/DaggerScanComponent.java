/*
 * Builds a ScanPresenter and sets it on a CaptureActivity. initialize links a ScanModule and an
 * AppComponent into providers: the repository manager feeds a ScanModel factory, the module adapts
 * that model into the contract model and also supplies the view, and both of those are cached.
 * inject creates a new presenter on each call from the cached pair.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ScanModule;
import com.pelvano.wangpay.di.module.ScanModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ScanModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.model.ScanModel;
import com.pelvano.wangpay.ui.gathering.model.ScanModel_Factory;
import com.pelvano.wangpay.ui.gathering.presenter.ScanPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanComponent implements ScanComponent {
  /**
   * Looks up the repository manager on each get(); nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScanModel> scanModelProvider;

  private Provider<ScanContract.Model> provideModelProvider;

  private Provider<ScanContract.View> provideViewProvider;

  private DaggerScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; repeated calls on one component share the same view and model
   * instances.
   */
  private ScanPresenter getScanPresenter() {
    return new ScanPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order; swapping lines would pass a still-null provider
    // to a factory.
    this.provideViewProvider = DoubleCheck.provider(ScanModule_ProvideViewFactory.create(builder.scanModule));
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The ScanModel provider is not cached here; only the adapted model on the next line is.
    this.scanModelProvider = ScanModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ScanModule_ProvideModelFactory.create(builder.scanModule, scanModelProvider));
  }

  @Override
  public void inject(CaptureActivity activity) {
    injectCaptureActivity(activity);
  }

  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getScanPresenter());
    return instance;
  }

  public static final class Builder {
    private ScanModule scanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs fail with IllegalStateException naming the class, the module checked before
     * the AppComponent.
     */
    public ScanComponent build() {
      if (scanModule == null) {
        throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    public Builder scanModule(ScanModule scanModule) {
      // A null argument throws NullPointerException here, so build only catches setters never
      // called.
      this.scanModule = Preconditions.checkNotNull(scanModule);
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
      // A null repository manager from the AppComponent throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
