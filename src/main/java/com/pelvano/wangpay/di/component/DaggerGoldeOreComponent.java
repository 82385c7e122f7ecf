/*
 * Connects GoldOreActivity to its presenter using GoldOreModule and AppComponent. The Builder
 * demands both, initialize chains them into providers in dependency order, and inject sets the
 * presenter member on the activity. Data flows from the AppComponent repository manager into a
 * GoldOreModel, through the module's model method, and into GoldOrePresenter together with the
 * module's view.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GoldOreModule;
import com.pelvano.wangpay.di.module.GoldOreModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.GoldOreModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel_Factory;
import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires GoldOreActivity to a GoldOrePresenter. The view, model and presenter are
 * scoped: one of each per component instance.
 */
public final class DaggerGoldeOreComponent implements GoldeOreComponent {
  private Provider<GoldOreContract.View> provideViewProvider;

  /**
   * Read only while the first model is being built, because everything downstream of it is cached.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GoldOreModel> goldOreModelProvider;

  private Provider<GoldOreContract.Model> provideModelProvider;

  private Provider<GoldOrePresenter> goldOrePresenterProvider;

  private DaggerGoldeOreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create receives providers that must already be assigned, which fixes this order: view,
   * repository, model, wrapped model, presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(GoldOreModule_ProvideViewFactory.create(builder.goldOreModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.goldOreModelProvider = GoldOreModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(GoldOreModule_ProvideModelFactory.create(builder.goldOreModule, goldOreModelProvider));
    // Caching here means a second inject from the same component gets the identical presenter
    // object, already tied to the view cached on the first call.
    this.goldOrePresenterProvider = DoubleCheck.provider(GoldOrePresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(GoldOreActivity goldOreActivity) {
    injectGoldOreActivity(goldOreActivity);
  }

  /**
   * Returns its argument unchanged; the first call is what creates view, model and presenter.
   */
  private GoldOreActivity injectGoldOreActivity(GoldOreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goldOrePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoldOreModule goldOreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent, so with both unset the error names GoldOreModule;
     * each call makes an independent component.
     */
    public GoldeOreComponent build() {
      if (goldOreModule == null) {
        throw new IllegalStateException(GoldOreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldeOreComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException.
     */
    public Builder goldOreModule(GoldOreModule goldOreModule) {
      this.goldOreModule = Preconditions.checkNotNull(goldOreModule);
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
      // A null repository manager stops model creation with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
