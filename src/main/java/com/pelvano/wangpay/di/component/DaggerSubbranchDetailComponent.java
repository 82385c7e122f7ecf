/*
 * Wires the sub-branch detail screen by assembling a SubbranchDetailPresenter from a view and a
 * model provided by SubbranchDetailModule and injecting it into a SubbranchDetailActivity. The
 * model factory draws a repository manager from the AppComponent through a small delegating
 * provider. Both the module and the AppComponent have to be set on Builder before build succeeds,
 * and initialize then wires the providers in dependency order. The view and model are cached per
 * component, while a new presenter is built for each injection.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.di.module.SubbranchDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SubbranchDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.subbranch.SubbranchDetailActivity;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel_Factory;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubbranchDetailComponent implements SubbranchDetailComponent {
  /**
   * Cached by DoubleCheck: the module's view factory runs at most once for this component.
   */
  private Provider<SubbranchDetailContract.View> provideViewProvider;

  /**
   * Uncached delegate to AppComponent.repositoryManager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SubbranchDetailModel> subbranchDetailModelProvider;

  private Provider<SubbranchDetailContract.Model> provideModelProvider;

  /**
   * Only Builder.build calls this, after its null checks have passed.
   */
  private DaggerSubbranchDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call, passing the shared cached view and model.
   */
  private SubbranchDetailPresenter getSubbranchDetailPresenter() {
    return new SubbranchDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Each provider must exist before it is passed to a later create call, because a field that is
   * still unset would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(SubbranchDetailModule_ProvideViewFactory.create(builder.subbranchDetailModule));

    this.repositoryManagerProvider =
            new Provider<IRepositoryManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public IRepositoryManager get() {
                // If the AppComponent yields null, this throws NullPointerException with the given
                // message instead of returning it.
                return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.subbranchDetailModelProvider =
        SubbranchDetailModel_Factory.create(repositoryManagerProvider);

    // Caches the module-provided model, so the model factory and the repository manager behind it
    // are reached only on the first get.
    this.provideModelProvider =
        DoubleCheck.provider(SubbranchDetailModule_ProvideModelFactory.create(
                builder.subbranchDetailModule, subbranchDetailModelProvider));
  }

  @Override
  public void inject(SubbranchDetailActivity subbranchDetailActivity) {
    injectSubbranchDetailActivity(subbranchDetailActivity);
  }

  private SubbranchDetailActivity injectSubbranchDetailActivity(SubbranchDetailActivity instance) {
    // Example: two SubbranchDetailActivity instances injected from one component receive separate
    // presenters that hold the same view and model objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubbranchDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SubbranchDetailModule subbranchDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing dependency, checking the module before
     * the AppComponent.
     */
    public SubbranchDetailComponent build() {
      if (subbranchDetailModule == null) {
        throw new IllegalStateException(SubbranchDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubbranchDetailComponent(this);
    }

    public Builder subbranchDetailModule(SubbranchDetailModule subbranchDetailModule) {
      // Fails fast with NullPointerException on a null module.
      this.subbranchDetailModule = Preconditions.checkNotNull(subbranchDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
