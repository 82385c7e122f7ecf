/*
 * Wires the Dagger graph for AddSubbranchActivity: the builder supplies an AddSubbranchModule and
 * an AppComponent, initialize chains the repository manager into the model and caches the module's
 * view and model, and inject sets a presenter built from them. View and model are cached for the
 * component's lifetime, but a new AddSubbranchPresenter is constructed on every inject call.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddSubbranchModule;
import com.pelvano.wangpay.di.module.AddSubbranchModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddSubbranchModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.AddSubbranchActivity;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddSubbranchComponent implements AddSubbranchComponent {
  private Provider<AddSubbranchContract.View> provideViewProvider;

  // Unscoped model factory; provideModelProvider wraps it, so the model is built only once.
  private Provider<AddSubbranchModel> addSubbranchModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddSubbranchContract.Model> provideModelProvider;

  private DaggerAddSubbranchComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called per injection, so two inject calls give two presenters that share one view and one
  // model.
  private AddSubbranchPresenter getAddSubbranchPresenter() {
    return new AddSubbranchPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(AddSubbranchModule_ProvideViewFactory.create(builder.addSubbranchModule));
    // Must precede the model factory, which is handed this field's current value; a later
    // assignment would leave that factory with null.
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.addSubbranchModelProvider = AddSubbranchModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(AddSubbranchModule_ProvideModelFactory.create(builder.addSubbranchModule, addSubbranchModelProvider));
  }

  @Override
  public void inject(AddSubbranchActivity addSubbranchActivity) {
    injectAddSubbranchActivity(addSubbranchActivity);
  }

  private AddSubbranchActivity injectAddSubbranchActivity(AddSubbranchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddSubbranchPresenter());
    return instance;
  }

  public static final class Builder {
    private AddSubbranchModule addSubbranchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * An unset module or AppComponent throws IllegalStateException before any provider is made.
     */
    public AddSubbranchComponent build() {
      if (addSubbranchModule == null) {
        throw new IllegalStateException(AddSubbranchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSubbranchComponent(this);
    }

    public Builder addSubbranchModule(AddSubbranchModule addSubbranchModule) {
      this.addSubbranchModule = Preconditions.checkNotNull(addSubbranchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Resolves the repository manager lazily from the AppComponent on each get, throwing
  // NullPointerException if it returns null.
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
