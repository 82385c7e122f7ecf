/*
 * Wires the set-information screen by building a presenter from a view and a model that
 * SetInformationModule supplies, with a repository manager taken from the AppComponent, and
 * placing that presenter in a SetInformationActivity. Builder collects both dependencies,
 * initialize links the providers once, and each inject call builds a presenter on demand. The view
 * and the model are cached per component instance, so every activity injected from one component
 * shares them.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.di.module.SetInformationModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SetInformationModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.information.SetInformationActivity;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;
import com.pelvano.wangpay.ui.information.model.InformationModel_Factory;
import com.pelvano.wangpay.ui.information.presenter.InformationPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetInformationComponent implements SetInformationComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view is produced on the first get and the same
   * instance is returned after that.
   */
  private Provider<InformationContract.View> provideViewProvider;

  /**
   * Not cached: each get asks the AppComponent again for its repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InformationModel> informationModelProvider;

  private Provider<InformationContract.Model> provideModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are present.
   */
  private DaggerSetInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; only its view and model arguments are shared, through
   * the cached providers.
   */
  private InformationPresenter getInformationPresenter() {
    return new InformationPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Order matters: each provider is assigned before the provider that takes it as an argument,
   * because create receives the field's current value and would otherwise be passed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(SetInformationModule_ProvideViewFactory.create(builder.setInformationModule));

    this.repositoryManagerProvider =
            new Provider<IRepositoryManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public IRepositoryManager get() {
                // checkNotNull throws a NullPointerException with this message if the AppComponent
                // returns null.
                return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.informationModelProvider =
        InformationModel_Factory.create(repositoryManagerProvider);

    this.provideModelProvider =
        DoubleCheck.provider(SetInformationModule_ProvideModelFactory.create(
                builder.setInformationModule, informationModelProvider));
  }

  @Override
  public void inject(SetInformationActivity activity) {
    injectSetInformationActivity(activity);
  }

  private SetInformationActivity injectSetInformationActivity(SetInformationActivity instance) {
    // Example: two inject calls on one component give two presenter objects that are built around
    // the same view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private SetInformationModule setInformationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called, and checks the module first.
     */
    public SetInformationComponent build() {
      if (setInformationModule == null) {
        throw new IllegalStateException(SetInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetInformationComponent(this);
    }

    public Builder setInformationModule(SetInformationModule setInformationModule) {
      // Rejects null at once, so a null module fails here with a NullPointerException rather than
      // later in build.
      this.setInformationModule = Preconditions.checkNotNull(setInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
