/*
 * Sets a Register2Presenter on a Register2Activity without any cached providers. The component
 * keeps only the Register2Module and AppComponent, and every inject call builds a fresh
 * Register2Model, model adapter, view and presenter by calling them directly.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.Register2Module;
import com.pelvano.wangpay.di.module.Register2Module_ProvideModelFactory;
import com.pelvano.wangpay.di.module.Register2Module_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.Register2Activity;
import com.pelvano.wangpay.ui.login.contract.Register2Contract;
import com.pelvano.wangpay.ui.login.model.Register2Model;
import com.pelvano.wangpay.ui.login.presenter.Register2Presenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRegister2Component implements Register2Component {
  private Register2Module register2Module;

  private AppComponent appComponent;

  private DaggerRegister2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the repository manager on each call and throws NullPointerException if the AppComponent
   * returns null.
   */
  private Register2Model getRegister2Model() {
    return new Register2Model(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes a newly built Register2Model through the module; a null from the module fails here with
   * NullPointerException.
   */
  private Register2Contract.Model getModel() {
    return Preconditions.checkNotNull(Register2Module_ProvideModelFactory.proxyProvideModel(register2Module, getRegister2Model()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments evaluate left to right, so the view is requested from the module before the model is
   * built; neither is reused, so two inject calls get two independent presenters.
   */
  private Register2Presenter getRegister2Presenter() {
    return new Register2Presenter(Preconditions.checkNotNull(Register2Module_ProvideViewFactory.proxyProvideView(register2Module), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only references are copied; nothing on the module or AppComponent is called until inject
    // runs.
    this.register2Module = builder.register2Module;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(Register2Activity activity) {
    injectRegister2Activity(activity);
  }

  private Register2Activity injectRegister2Activity(Register2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegister2Presenter());
    return instance;
  }

  public static final class Builder {
    private Register2Module register2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input fails here with IllegalStateException naming its class; the module is
     * checked first.
     */
    public Register2Component build() {
      if (register2Module == null) {
        throw new IllegalStateException(Register2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegister2Component(this);
    }

    public Builder register2Module(Register2Module register2Module) {
      // Null is rejected with NullPointerException at set time, so build's checks only catch
      // setters never called.
      this.register2Module = Preconditions.checkNotNull(register2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
