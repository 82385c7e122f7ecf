/*
 * Sets a RegisterPresenter on two fragments, RegisterFragment and SetTelephoneFragment, through
 * the base-fragment injector. The component holds only the RegisterModule and AppComponent and
 * caches nothing, so each inject call constructs its own RegisterModel, model adapter, view and
 * presenter, and the two fragments never share a presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.di.module.RegisterModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RegisterModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.fragment.RegisterFragment;
import com.pelvano.wangpay.ui.login.fragment.SetTelephoneFragment;
import com.pelvano.wangpay.ui.login.model.RegisterModel;
import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRegisterComponent implements RegisterComponent {
  private RegisterModule registerModule;

  private AppComponent appComponent;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the repository manager anew on each call; a null one throws NullPointerException.
   */
  private RegisterModel getRegisterModel() {
    return new RegisterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes a fresh RegisterModel through the module; a null result from the module throws
   * NullPointerException.
   */
  private RegisterContract.Model getModel() {
    return Preconditions.checkNotNull(RegisterModule_ProvideModelFactory.proxyProvideModel(registerModule, getRegisterModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both fragment injectors use this; arguments evaluate left to right, so the module's view is
   * obtained before the model chain runs.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(RegisterModule_ProvideViewFactory.proxyProvideView(registerModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies references only; nothing is called on them until an inject method runs.
    this.registerModule = builder.registerModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(SetTelephoneFragment setTelephoneFragment) {
    injectSetTelephoneFragment(setTelephoneFragment);
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Same presenter type as the other fragment, but a separate instance built on this call.
   */
  private SetTelephoneFragment injectSetTelephoneFragment(SetTelephoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Unset inputs fail with IllegalStateException naming the class, the module checked before the
     * AppComponent.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Rejects null right away with NullPointerException, leaving build to catch only setters
      // never called.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
