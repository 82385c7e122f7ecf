/*
 * Dagger component implementation for CheckAction. The Builder takes an AppComponent, and build()
 * wraps it in this class. inject() then copies the AppComponent's repository manager into
 * CheckAction through CheckAction_MembersInjector.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.receiver.CheckAction;
import com.pelvano.wangpay.receiver.CheckAction_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects CheckAction's repository manager straight from the AppComponent; nothing is cached here.
 */
public final class DaggerCheckActionComponent implements CheckActionComponent {
  private AppComponent appComponent;

  private DaggerCheckActionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CheckAction checkAction) {
    injectCheckAction(checkAction);
  }

  private CheckAction injectCheckAction(CheckAction instance) {
    // The manager is fetched anew on every inject. If AppComponent returns null, checkNotNull
    // throws NullPointerException before the field is set.
    CheckAction_MembersInjector.injectMIRepositoryManager(instance, Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The app component must have been set, or this throws IllegalStateException naming it.
     */
    public CheckActionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckActionComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so build() only sees null when this
     * setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
