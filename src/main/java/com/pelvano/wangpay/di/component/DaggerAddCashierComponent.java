/*
 * Wires the Dagger graph for AddCashierActivity: the builder takes an AddCashierModule and an
 * AppComponent, initialize turns them into providers, and inject pulls from those providers to
 * fill the activity's presenter, store and worker-type lists, two adapters and photo manager.
 * Providers wrapped in DoubleCheck hand out one instance for the life of this component, so the
 * view, model, lists, context, listener and flag are shared. The presenter, adapters and
 * PhotoManager are rebuilt on every inject call. The presenter and the store adapter receive the
 * same shop-store list object the activity holds.
 */
package com.pelvano.wangpay.di.component;

import android.content.Context;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideContextFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideFlagFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideListenerFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideShopStoreFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.AddCashierModule_ProvideWorkerTypeFactory;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity_MembersInjector;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.cashier.adapter.SelectWorkTypeAdapter;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel_Factory;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter_Factory;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter_MembersInjector;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddCashierComponent implements AddCashierComponent {
  // Cached view from the module; every presenter built by inject receives this same instance.
  private Provider<AddCashierContract.View> provideViewProvider;

  // Not wrapped in DoubleCheck, so each get builds a new AddCashierModel; it is read only through
  // provideModelProvider, which caches the first result.
  private Provider<AddCashierModel> addCashierModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddCashierContract.Model> provideModelProvider;

  private Provider<List<ShopStore>> provideShopStoreProvider;

  private Provider<List<Integer>> provideWorkerTypeProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UploadListener> provideListenerProvider;

  private Provider<Boolean> provideFlagProvider;

  private DaggerAddCashierComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new presenter from the cached view and model, then sets its shop-store field to the
  // cached list, so the presenter and the activity share one list object.
  private AddCashierPresenter getAddCashierPresenter() {
    return injectAddCashierPresenter(AddCashierPresenter_Factory.newAddCashierPresenter(provideViewProvider.get(), provideModelProvider.get()));
  }

  private SelectStoreAdapter getSelectStoreAdapter() {
    return new SelectStoreAdapter(provideShopStoreProvider.get());
  }

  private SelectWorkTypeAdapter getSelectWorkTypeAdapter() {
    return new SelectWorkTypeAdapter(provideWorkerTypeProvider.get());
  }

  // A new PhotoManager per call, built from the cached context, upload listener and flag.
  private PhotoManager getPhotoManager() {
    return new PhotoManager(provideContextProvider.get(), provideListenerProvider.get(), provideFlagProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each module factory keeps a reference to the module, and DoubleCheck memoizes the first
    // result thread-safely, so later gets return the same object.
    this.provideViewProvider = DoubleCheck.provider(AddCashierModule_ProvideViewFactory.create(builder.addCashierModule));
    // Must be assigned before the next line: AddCashierModel_Factory.create receives this field's
    // current value, and if it were still null the model factory would hold null instead.
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.addCashierModelProvider = AddCashierModel_Factory.create(repositoryManagerProvider);
    // The model binding is built from the model factory above, so it has to come after it; any
    // provider passed into another factory must already be assigned.
    this.provideModelProvider = DoubleCheck.provider(AddCashierModule_ProvideModelFactory.create(builder.addCashierModule, addCashierModelProvider));
    this.provideShopStoreProvider = DoubleCheck.provider(AddCashierModule_ProvideShopStoreFactory.create(builder.addCashierModule));
    this.provideWorkerTypeProvider = DoubleCheck.provider(AddCashierModule_ProvideWorkerTypeFactory.create(builder.addCashierModule));
    this.provideContextProvider = DoubleCheck.provider(AddCashierModule_ProvideContextFactory.create(builder.addCashierModule));
    this.provideListenerProvider = DoubleCheck.provider(AddCashierModule_ProvideListenerFactory.create(builder.addCashierModule));
    this.provideFlagProvider = DoubleCheck.provider(AddCashierModule_ProvideFlagFactory.create(builder.addCashierModule));
  }

  @Override
  public void inject(AddCashierActivity activity) {
    injectAddCashierActivity(activity);
  }

  private AddCashierPresenter injectAddCashierPresenter(AddCashierPresenter instance) {
    AddCashierPresenter_MembersInjector.injectMShopStores(instance, provideShopStoreProvider.get());
    return instance;
  }

  // The presenter is created first, then lists and adapters. Calling inject twice on the same
  // activity replaces the presenter, adapters and PhotoManager with new objects but reuses the
  // cached lists.
  private AddCashierActivity injectAddCashierActivity(AddCashierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddCashierPresenter());
    AddCashierActivity_MembersInjector.injectMShopStores(instance, provideShopStoreProvider.get());
    AddCashierActivity_MembersInjector.injectMWorkerTypes(instance, provideWorkerTypeProvider.get());
    AddCashierActivity_MembersInjector.injectMSelectStoreAdapter(instance, getSelectStoreAdapter());
    AddCashierActivity_MembersInjector.injectMSelectWorkTypeAdapter(instance, getSelectWorkTypeAdapter());
    AddCashierActivity_MembersInjector.injectMPhotoManager(instance, getPhotoManager());
    return instance;
  }

  public static final class Builder {
    private AddCashierModule addCashierModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming the type,
     * rather than later during injection.
     */
    public AddCashierComponent build() {
      if (addCashierModule == null) {
        throw new IllegalStateException(AddCashierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCashierComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull with a NullPointerException; calling this again
     * replaces the earlier module.
     */
    public Builder addCashierModule(AddCashierModule addCashierModule) {
      this.addCashierModule = Preconditions.checkNotNull(addCashierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Defers the lookup: repositoryManager() is called on the AppComponent each time get runs, not
  // once at build time, and a null result throws NullPointerException with the given message.
  private static class com_veldeza_commonlib_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_veldeza_commonlib_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
