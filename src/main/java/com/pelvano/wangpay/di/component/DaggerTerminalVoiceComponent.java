/*
 * Wires TerminalAddVoiceActivity from a TerminalVoiceModule and an AppComponent. The Builder
 * demands both, initialize turns them into providers, and inject fills the activity's presenter,
 * store adapter and shop list fields. The view, model, shop list and adapter providers are wrapped
 * in DoubleCheck, so each object exists once per component. The presenter is new on every inject,
 * but it always gets that same view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideShopListFactory;
import com.pelvano.wangpay.di.module.TerminalVoiceModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * All provider fields are assigned once in initialize and reused by every inject through this
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTerminalVoiceComponent implements TerminalVoiceComponent {
  private Provider<TerminalVoiceContract.View> provideViewProvider;

  // Unscoped: each get builds a new TerminalVoiceModel. In this class it is only handed to the
  // model factory, which is wrapped in DoubleCheck.
  private Provider<TerminalVoiceModel> terminalVoiceModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TerminalVoiceContract.Model> provideModelProvider;

  // The activity's MShopStores field and the adapter factory both receive this one memoized list
  // instance.
  private Provider<List<ShopStore>> provideShopListProvider;

  private Provider<SelectStoreAdapter> provideAdapterProvider;

  private DaggerTerminalVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new presenter per call. Its view and model come from memoized providers, so repeated
  // calls share them.
  private TerminalVoicePresenter getTerminalVoicePresenter() {
    return new TerminalVoicePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  // Each factory captures the current value of the provider fields it is given, so a dependency
  // has to be assigned before the factory that uses it.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideViewFactory.create(builder.terminalVoiceModule));
    // Must precede the model factory line, which captures this field; in the reverse order the
    // factory would get null.
    this.repositoryManagerProvider =
        new AppComponent_RepositoryManagerProvider(builder.appComponent);
    this.terminalVoiceModelProvider = TerminalVoiceModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideModelFactory.create(
                builder.terminalVoiceModule, terminalVoiceModelProvider));
    // Assigned before the adapter provider, which is built from it.
    this.provideShopListProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideShopListFactory.create(builder.terminalVoiceModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            TerminalVoiceModule_ProvideAdapterFactory.create(
                builder.terminalVoiceModule, provideShopListProvider));
  }

  @Override
  public void inject(TerminalAddVoiceActivity terminalAddVoiceActivity) {
    injectTerminalAddVoiceActivity(terminalAddVoiceActivity);
  }

  // Getting the adapter first creates the shop list through its factory. The get for MShopStores
  // then returns that cached list, not a new one.
  private TerminalAddVoiceActivity injectTerminalAddVoiceActivity(
      TerminalAddVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalVoicePresenter());
    TerminalAddVoiceActivity_MembersInjector.injectMSelectStringAdapter(
        instance, provideAdapterProvider.get());
    TerminalAddVoiceActivity_MembersInjector.injectMShopStores(instance, provideShopListProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalVoiceModule terminalVoiceModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException; calling the method again overwrites the
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder terminalVoiceModule(TerminalVoiceModule terminalVoiceModule) {
      this.terminalVoiceModule = Preconditions.checkNotNull(terminalVoiceModule);
      return this;
    }

    /**
     * Both values are required, and the module is checked first. A missing one throws an
     * IllegalStateException naming its class.
     */
    public TerminalVoiceComponent build() {
      if (terminalVoiceModule == null) {
        throw new IllegalStateException(TerminalVoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalVoiceComponent(this);
    }
  }

  // Bridges the parent AppComponent into this graph. Nothing is cached, so each get calls
  // repositoryManager() again.
  private static class AppComponent_RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with a NullPointerException and this message, instead
      // of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
