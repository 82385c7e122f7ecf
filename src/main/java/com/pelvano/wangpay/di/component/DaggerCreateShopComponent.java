/*
 * Injects a SubmitShopInfoPresenter into CreateShopActivity using a CreateShopModule and the
 * shared AppComponent. initialize caches the module's view and model through DoubleCheck. The
 * presenter itself is built anew on each injection from those cached parts. So two injections get
 * distinct presenters that share one view and one model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateShopModule;
import com.pelvano.wangpay.di.module.CreateShopModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.CreateShopModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel_Factory;
import com.pelvano.wangpay.ui.shop.presenter.SubmitShopInfoPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateShopComponent implements CreateShopComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SubmitShopInfoModel> submitShopInfoModelProvider;

  private Provider<SubmitShopInfoContract.Model> provideModelProvider;

  /**
   * Cached per component; every presenter made by getSubmitShopInfoPresenter receives this same
   * view.
   */
  private Provider<SubmitShopInfoContract.View> provideViewProvider;

  private DaggerCreateShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is constructed on each call, but both arguments come from cached providers and
   * so are shared.
   */
  private SubmitShopInfoPresenter getSubmitShopInfoPresenter() {
    return new SubmitShopInfoPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * The repository and model providers are assigned before provideModelProvider is created,
   * because its factory captures them at create time.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(CreateShopModule_ProvideViewFactory.create(builder.createShopModule));
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Left uncached, but it is read only by the cached module model provider, so one
    // SubmitShopInfoModel is built per component.
    this.submitShopInfoModelProvider = SubmitShopInfoModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(CreateShopModule_ProvideModelFactory.create(builder.createShopModule, submitShopInfoModelProvider));
  }

  @Override
  public void inject(CreateShopActivity createShopActivity) {
    injectCreateShopActivity(createShopActivity);
  }

  private CreateShopActivity injectCreateShopActivity(CreateShopActivity instance) {
    // Only the base mPresenter field is set on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubmitShopInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateShopModule createShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * AppComponent.
     */
    public CreateShopComponent build() {
      if (createShopModule == null) {
        throw new IllegalStateException(CreateShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateShopComponent(this);
    }

    public Builder createShopModule(CreateShopModule createShopModule) {
      this.createShopModule = Preconditions.checkNotNull(createShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched from AppComponent on each get. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
