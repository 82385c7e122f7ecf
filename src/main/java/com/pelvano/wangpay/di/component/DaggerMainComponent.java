/*
 * Supplies MainActivity with its presenter, a SimpleFragmentAdapter and a PollingUtils instance.
 * The Builder requires MainModule and AppComponent; initialize links them into providers, and each
 * inject pulls from those providers in turn. One repository-manager provider feeds both MainModel
 * and PollingUtils, asking AppComponent afresh on every get. The adapter is built from the
 * module's fragment manager, fragment list and titles, all cached, so the first inject creates
 * them and later injects from the same component reuse them.
 */
package com.pelvano.wangpay.di.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.commonutils.PollingUtils_Factory;
import com.pelvano.wangpay.di.module.MainModule;
import com.pelvano.wangpay.di.module.MainModule_ProvideFragmentAdapterFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideFragmentListFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideManagerFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideTitlesFactory;
import com.pelvano.wangpay.di.module.MainModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity_MembersInjector;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.model.MainModel;
import com.pelvano.wangpay.ui.main.model.MainModel_Factory;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires MainActivity. The module's bindings are activity-scoped, so one component keeps one view,
 * model, fragment list and adapter; the presenter and the polling helper are made per injection.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.View> provideViewProvider;

  /**
   * Shared by the model factory and the PollingUtils factory, so it is reached again on every
   * inject through PollingUtils.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideModelProvider;

  /**
   * Unscoped: each get builds a presenter over the cached view and model, so repeated injects
   * share those two objects.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<FragmentManager> provideManagerProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  private Provider<List<String>> provideTitlesProvider;

  /**
   * Cached, so the adapter and the manager, fragment list and titles it was built from stay the
   * same objects for the life of the component.
   */
  private Provider<SimpleFragmentAdapter> provideFragmentAdapterProvider;

  private Provider<PollingUtils> pollingUtilsProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MainModule_ProvideViewFactory.create(builder.mainModule));
    // Reads builder.appComponent into a field once, when this provider is made; a later
    // appComponent call on the same builder does not reach this component.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            // Null from AppComponent surfaces here as a NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mainModelProvider = MainModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MainModule_ProvideModelFactory.create(builder.mainModule, mainModelProvider));
    this.mainPresenterProvider = MainPresenter_Factory.create(provideViewProvider, provideModelProvider);
    this.provideManagerProvider = DoubleCheck.provider(MainModule_ProvideManagerFactory.create(builder.mainModule));
    this.provideFragmentListProvider = DoubleCheck.provider(MainModule_ProvideFragmentListFactory.create(builder.mainModule));
    this.provideTitlesProvider = DoubleCheck.provider(MainModule_ProvideTitlesFactory.create(builder.mainModule));
    // Needs the manager, list and titles providers assigned above; moving this line earlier would
    // hand the factory null providers.
    this.provideFragmentAdapterProvider = DoubleCheck.provider(MainModule_ProvideFragmentAdapterFactory.create(
        builder.mainModule, provideManagerProvider, provideFragmentListProvider, provideTitlesProvider));
    this.pollingUtilsProvider = PollingUtils_Factory.create(repositoryManagerProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * On the first call the adapter get is what creates the fragment manager, fragment list and
   * titles; later calls from this component return those same objects and only the presenter and
   * PollingUtils are new.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectMFragmentAdapter(instance, provideFragmentAdapterProvider.get());
    MainActivity_MembersInjector.injectMPollingUtils(instance, pollingUtilsProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so the message names MainModule when both are missing; each
     * call creates an independent component with its own cached objects.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
