/*
 * Wires the terminal template, terminal charge and template package screens from a
 * TerminalTemplateModule and an AppComponent. initialize builds the providers once. The view, the
 * model, three lists and three adapters are all wrapped in DoubleCheck, so each is created at most
 * once per component and the same instance reaches every consumer. A presenter is constructed anew
 * for each inject, and its adapter and list fields are filled before it is handed to the activity.
 * That is why an activity and its presenter hold the same adapter object. TerminalChargeAdapter is
 * built from the package list and the business type list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTemplatePackageListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalChargeAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideTerminalTemplateListFactory;
import com.pelvano.wangpay.di.module.TerminalTemplateModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.terminal.TemplatePackageActivity;
import com.pelvano.wangpay.ui.terminal.TemplatePackageActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.TerminalChargeActivity;
import com.pelvano.wangpay.ui.terminal.TerminalChargeActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.TerminalTemplateActivity;
import com.pelvano.wangpay.ui.terminal.TerminalTemplateActivity_MembersInjector;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter_Factory;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter_MembersInjector;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Every provider is set once in initialize, and every inject through one instance reuses the same
 * memoized objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTerminalTemplateComponent implements TerminalTemplateComponent {
  private Provider<TerminalTemplateContract.View> provideViewProvider;

  // Unscoped: each get builds a new TerminalTemplateModel. In this class it is only given to the
  // model factory, which is wrapped in DoubleCheck.
  private Provider<TerminalTemplateModel> terminalTemplateModelProvider;

  // Holds no cache; each get asks the AppComponent for its repository manager.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TerminalTemplateContract.Model> provideModelProvider;

  private Provider<List<TerminalTemplateBean>> provideTerminalTemplateListProvider;

  private Provider<TerminalTemplateAdapter> provideTerminalTemplateAdapterProvider;

  // This is the most widely shared binding. The same list instance feeds the business type
  // adapter, the charge adapter, the presenter and TemplatePackageActivity.
  private Provider<List<TemplateBusinessTypeBean>> provideTemplateBusinessTypeListProvider;

  private Provider<TemplateBusinessTypeAdapter> provideTemplateBusinessTypeAdapterProvider;

  // In this class it is read only by the charge adapter factory.
  private Provider<List<TemplatePackageBean>> provideTemplatePackageListProvider;

  private Provider<TerminalChargeAdapter> provideTerminalChargeAdapterProvider;

  private DaggerTerminalTemplateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor receives only the view and the model. The three adapters and the business type
  // list arrive afterwards in injectTerminalTemplatePresenter, so the presenter must pass through
  // that method before it is returned.
  private TerminalTemplatePresenter getTerminalTemplatePresenter() {
    return injectTerminalTemplatePresenter(
        TerminalTemplatePresenter_Factory.newTerminalTemplatePresenter(
            provideViewProvider.get(), provideModelProvider.get()));
  }

  // Each factory captures the provider fields as they stand at its creation. Every dependency must
  // therefore be assigned before its consumer, or the factory is handed null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideViewFactory.create(builder.terminalTemplateModule));
    // Assigned before the model factory, which captures this field's value on the next line.
    this.repositoryManagerProvider =
        new AppComponent_RepositoryManagerProvider(builder.appComponent);
    this.terminalTemplateModelProvider = TerminalTemplateModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideModelFactory.create(
                builder.terminalTemplateModule, terminalTemplateModelProvider));
    this.provideTerminalTemplateListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalTemplateListFactory.create(
                builder.terminalTemplateModule));
    // Comes after the template list provider because the factory reads that field now, not later.
    this.provideTerminalTemplateAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory.create(
                builder.terminalTemplateModule, provideTerminalTemplateListProvider));
    this.provideTemplateBusinessTypeListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory.create(
                builder.terminalTemplateModule));
    // Depends on the business type list provider assigned just above.
    this.provideTemplateBusinessTypeAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory.create(
                builder.terminalTemplateModule, provideTemplateBusinessTypeListProvider));
    this.provideTemplatePackageListProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTemplatePackageListFactory.create(
                builder.terminalTemplateModule));
    // Needs both list providers assigned above. The charge adapter therefore shares its business
    // type list instance with the business type adapter and the presenter.
    this.provideTerminalChargeAdapterProvider =
        DoubleCheck.provider(
            TerminalTemplateModule_ProvideTerminalChargeAdapterFactory.create(
                builder.terminalTemplateModule,
                provideTemplatePackageListProvider,
                provideTemplateBusinessTypeListProvider));
  }

  @Override
  public void inject(TerminalTemplateActivity terminalTemplateActivity) {
    injectTerminalTemplateActivity(terminalTemplateActivity);
  }

  @Override
  public void inject(TerminalChargeActivity terminalChargeActivity) {
    injectTerminalChargeActivity(terminalChargeActivity);
  }

  @Override
  public void inject(TemplatePackageActivity templatePackageActivity) {
    injectTemplatePackageActivity(templatePackageActivity);
  }

  // Sets four fields on the presenter. Because every provider here is memoized, the objects given
  // are the very ones the activities later receive. For example, TerminalTemplateActivity's
  // presenter and the activity itself hold one TerminalTemplateAdapter.
  private TerminalTemplatePresenter injectTerminalTemplatePresenter(
      TerminalTemplatePresenter instance) {
    TerminalTemplatePresenter_MembersInjector.injectMTerminalTemplateAdapter(
        instance, provideTerminalTemplateAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectBusinessTypeAdapter(
        instance, provideTemplateBusinessTypeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTerminalChargeAdapter(
        instance, provideTerminalChargeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTemplateBusinessTypeList(
        instance, provideTemplateBusinessTypeListProvider.get());
    return instance;
  }

  private TerminalTemplateActivity injectTerminalTemplateActivity(
      TerminalTemplateActivity instance) {
    // Building the presenter already creates the template adapter, so the get on the next line
    // returns that cached object.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TerminalTemplateActivity_MembersInjector.injectMTerminalTemplateAdapter(
        instance, provideTerminalTemplateAdapterProvider.get());
    return instance;
  }

  private TerminalChargeActivity injectTerminalChargeActivity(
      TerminalChargeActivity instance) {
    // The presenter also receives the charge adapter, and the activity's field gets the same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TerminalChargeActivity_MembersInjector.injectMTerminalChargeAdapter(
        instance, provideTerminalChargeAdapterProvider.get());
    return instance;
  }

  private TemplatePackageActivity injectTemplatePackageActivity(
      TemplatePackageActivity instance) {
    // This activity receives the business type list and adapter that its presenter also holds.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalTemplatePresenter());
    TemplatePackageActivity_MembersInjector.injectTemplateBusinessTypeList(
        instance, provideTemplateBusinessTypeListProvider.get());
    TemplatePackageActivity_MembersInjector.injectBusinessTypeAdapter(
        instance, provideTemplateBusinessTypeAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TerminalTemplateModule terminalTemplateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once with NullPointerException; a later call replaces the earlier
     * value.
     */
    public Builder terminalTemplateModule(TerminalTemplateModule terminalTemplateModule) {
      this.terminalTemplateModule = Preconditions.checkNotNull(terminalTemplateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values are required, and the module is checked first. A missing one throws an
     * IllegalStateException naming its class, so no component is ever built half-configured.
     */
    public TerminalTemplateComponent build() {
      if (terminalTemplateModule == null) {
        throw new IllegalStateException(TerminalTemplateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalTemplateComponent(this);
    }
  }

  // Bridges the parent AppComponent into this graph without caching, so each get calls
  // repositoryManager() again.
  private static class AppComponent_RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent fails here with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
