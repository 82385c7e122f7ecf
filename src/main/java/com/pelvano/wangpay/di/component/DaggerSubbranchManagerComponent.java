/*
 * Wires the sub-branch management screen: the view and model come from SubbranchManagerModule, and
 * the model factory takes its repository manager from the AppComponent. Together they form a
 * SubbranchManagePresenter that is set on a SubbranchManageActivity. Builder requires both
 * dependencies, initialize links the providers in dependency order, and inject builds a presenter
 * each time it runs. Because the view and model providers cache their first results, every
 * presenter from one component instance works on the same view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchManagerModule;
import com.pelvano.wangpay.di.module.SubbranchManagerModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SubbranchManagerModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.SubbranchManageActivity;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubbranchManagerComponent implements SubbranchManagerComponent {
  /**
   * DoubleCheck keeps the first view it gets and returns it on every later call.
   */
  private Provider<SubbranchManageContract.View> provideViewProvider;

  /**
   * Holds no instance; each get goes back to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SubbranchManageModel> subbranchManageModelProvider;

  private Provider<SubbranchManageContract.Model> provideModelProvider;

  private DaggerSubbranchManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, fed by the two cached providers.
   */
  private SubbranchManagePresenter getSubbranchManagePresenter() {
    return new SubbranchManagePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Assigned in dependency order: a provider left unassigned when a later create call reads it
   * would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(SubbranchManagerModule_ProvideViewFactory.create(builder.subbranchManagerModule));

    this.repositoryManagerProvider =
            new Provider<IRepositoryManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public IRepositoryManager get() {
                // Throws NullPointerException with this message when the AppComponent returns
                // null.
                return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.subbranchManageModelProvider =
        SubbranchManageModel_Factory.create(repositoryManagerProvider);

    // The factory receives the module and the model provider; the DoubleCheck wrapper means both
    // are consulted only on the first get.
    this.provideModelProvider =
        DoubleCheck.provider(SubbranchManagerModule_ProvideModelFactory.create(
                builder.subbranchManagerModule, subbranchManageModelProvider));
  }

  @Override
  public void inject(SubbranchManageActivity activity) {
    injectSubbranchManageActivity(activity);
  }

  private SubbranchManageActivity injectSubbranchManageActivity(SubbranchManageActivity instance) {
    // Example: injecting two activities from one component yields two presenters that share a
    // single view and a single model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubbranchManagePresenter());
    return instance;
  }

  public static final class Builder {
    private SubbranchManagerModule subbranchManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when the module or the AppComponent is still unset, checking
     * the module first.
     */
    public SubbranchManagerComponent build() {
      if (subbranchManagerModule == null) {
        throw new IllegalStateException(SubbranchManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubbranchManagerComponent(this);
    }

    public Builder subbranchManagerModule(SubbranchManagerModule subbranchManagerModule) {
      // A null argument is rejected with NullPointerException immediately.
      this.subbranchManagerModule = Preconditions.checkNotNull(subbranchManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
