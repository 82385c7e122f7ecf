/*
 * Sets a ResetPassPresenter on a ResetPassActivity. Only the ResetPassModule and AppComponent are
 * stored; each inject call builds a new ResetPassModel from the repository manager, passes it
 * through the module, asks the module for the view, and constructs the presenter from both,
 * caching nothing between calls.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.di.module.ResetPassModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ResetPassModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.ResetPassActivity;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;
import com.pelvano.wangpay.ui.login.presenter.ResetPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerResetPassComponent implements ResetPassComponent {
  private ResetPassModule resetPassModule;

  private AppComponent appComponent;

  private DaggerResetPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository manager is read on each call; null from the AppComponent throws
   * NullPointerException.
   */
  private ResetPassModel getResetPassModel() {
    return new ResetPassModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A null from the module's model method throws NullPointerException here rather than reaching
   * the presenter.
   */
  private ResetPassContract.Model getModel() {
    return Preconditions.checkNotNull(ResetPassModule_ProvideModelFactory.proxyProvideModel(resetPassModule, getResetPassModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view argument is evaluated before getModel(), so a null view fails before any model is
   * built.
   */
  private ResetPassPresenter getResetPassPresenter() {
    return new ResetPassPresenter(Preconditions.checkNotNull(ResetPassModule_ProvideViewFactory.proxyProvideView(resetPassModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stores references only; the module and AppComponent are first used when inject runs.
    this.resetPassModule = builder.resetPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ResetPassActivity activity) {
    injectResetPassActivity(activity);
  }

  private ResetPassActivity injectResetPassActivity(ResetPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getResetPassPresenter());
    return instance;
  }

  public static final class Builder {
    private ResetPassModule resetPassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each missing input fails with IllegalStateException naming its class, checking the module
     * first.
     */
    public ResetPassComponent build() {
      if (resetPassModule == null) {
        throw new IllegalStateException(ResetPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPassComponent(this);
    }

    public Builder resetPassModule(ResetPassModule resetPassModule) {
      // Null fails at once with NullPointerException, so build's checks cover only setters never
      // called.
      this.resetPassModule = Preconditions.checkNotNull(resetPassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
