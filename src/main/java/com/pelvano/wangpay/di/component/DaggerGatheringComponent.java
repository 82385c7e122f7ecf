/*
 * Assembles the presenter for GatheringFragment from GatheringModule and AppComponent. The Builder
 * checks both inputs, initialize links them into providers, and each inject call builds a
 * presenter and sets it on the fragment. The repository manager travels from AppComponent into a
 * new GatheringModel and then into the module's model method, whose result is cached along with
 * the module's view.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.GatheringModule;
import com.pelvano.wangpay.di.module.GatheringModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.GatheringModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.fragment.GatheringFragment;
import com.pelvano.wangpay.ui.main.model.GatheringModel;
import com.pelvano.wangpay.ui.main.presenter.GatheringPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GatheringPresenter to the cashier keypad from GatheringModule and the app-wide
 * AppComponent. View and model are made once per component.
 */
public final class DaggerGatheringComponent implements GatheringComponent {
  private Provider<GatheringContract.View> provideViewProvider;

  private Provider<GatheringModel> gatheringModelProvider;

  private Provider<GatheringContract.Model> provideModelProvider;

  private DaggerGatheringComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Repeated injects from one component share the cached view and model but never a presenter.
   */
  private GatheringPresenter getGatheringPresenter() {
    return new GatheringPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(GatheringModule_ProvideViewFactory.create(builder.gatheringModule));
    // Kept local and final so the anonymous provider below can capture it; no other binding here
    // uses it.
    final Provider<IRepositoryManager> repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Builds a fresh GatheringModel on every get, but provideModelProvider's cache means it is
    // asked once per component in normal use.
    this.gatheringModelProvider = new Provider<GatheringModel>() {
      @Override
      public GatheringModel get() {
        return new GatheringModel(repositoryManagerProvider.get());
      }
    };
    // Must come after gatheringModelProvider is set, since that reference is passed to create
    // right now.
    this.provideModelProvider = DoubleCheck.provider(GatheringModule_ProvideModelFactory.create(builder.gatheringModule, gatheringModelProvider));
  }

  @Override
  public void inject(GatheringFragment fragment) {
    injectGatheringFragment(fragment);
  }

  /**
   * Returns the same fragment it was given; inject ignores that value.
   */
  private GatheringFragment injectGatheringFragment(GatheringFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGatheringPresenter());
    return instance;
  }

  public static final class Builder {
    private GatheringModule gatheringModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing input, module before AppComponent.
     */
    public GatheringComponent build() {
      if (gatheringModule == null) {
        throw new IllegalStateException(GatheringModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGatheringComponent(this);
    }

    public Builder gatheringModule(GatheringModule gatheringModule) {
      this.gatheringModule = Preconditions.checkNotNull(gatheringModule);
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
      // Throws NullPointerException with this message if AppComponent yields no repository
      // manager; the lookup repeats on each get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
