/*
 * Wires the member statistics screens: MemberConsumeActivity receives only a presenter, and
 * MemberOrderListActivity also receives its list data, adapter, map, layout manager, section
 * decoration and page number. A Builder takes a MemberStatisticsModule and an AppComponent, and
 * the constructor creates every provider once. Every provider except the repository-manager one is
 * wrapped in DoubleCheck, so each value is made on first request and reused for this component's
 * lifetime. As a result, one List of MemberOrder is shared by the adapter, the section decoration
 * and the activity's mDatas field. One map is shared by the presenter and the activity, and one
 * presenter by both activities.
 */
package com.pelvano.wangpay.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideLayoutManagerFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideOrderAdapterFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideOrderListFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvidePageNoFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideSectionDecorationFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.MemberStatisticsModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.MemberConsumeActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity_MembersInjector;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMemberStatisticsComponent implements MemberStatisticsComponent {
  private Provider<MemberStatisticsContract.Model> provideModelProvider;

  private Provider<MemberStatisticsContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MemberStatisticsModel> memberStatisticsModelProvider;

  private Provider<List<MemberOrder>> provideOrderListProvider;

  private Provider<MemberOrderAdapter> provideOrderAdapterProvider;

  /**
   * Unlike the other member components, the presenter itself is cached here. Injecting both
   * activities from one component gives them the same MemberStatisticsPresenter instance.
   */
  private Provider<MemberStatisticsPresenter> memberStatisticsPresenterProvider;

  /**
   * Handed only to the presenter; neither activity receives this set.
   */
  private Provider<Set<String>> provideSetProvider;

  private Provider<Map<String, MemberDateStatistics>> provideMapProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<SectionDecoration<MemberDateStatistics>> provideSectionDecorationProvider;

  private Provider<Integer> providePageNoProvider;

  private DaggerMemberStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each factory captures the current value of
   * the fields it is given. The order list must exist before the adapter and the section
   * decoration, and the view, model, map, set and adapter must exist before the presenter factory.
   * Moving any of them later would pass null into the factory that needs it. No module method runs
   * here; each runs on its provider's first get().
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideViewFactory.create(builder.memberStatisticsModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.memberStatisticsModelProvider = DoubleCheck.provider(MemberStatisticsModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideModelFactory.create(builder.memberStatisticsModule, memberStatisticsModelProvider));
    this.provideMapProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideMapFactory.create(builder.memberStatisticsModule));
    this.provideSetProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideSetFactory.create(builder.memberStatisticsModule));
    this.provideOrderListProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideOrderListFactory.create(builder.memberStatisticsModule));
    // The adapter takes the same cached list instance that the section decoration and mDatas
    // receive, so adding or removing orders through any one of them is visible to the others.
    this.provideOrderAdapterProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideOrderAdapterFactory.create(builder.memberStatisticsModule, provideOrderListProvider));
    this.memberStatisticsPresenterProvider = DoubleCheck.provider(MemberStatisticsPresenter_Factory.create(provideViewProvider, provideModelProvider, provideMapProvider, provideSetProvider, provideOrderAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideLayoutManagerFactory.create(builder.memberStatisticsModule));
    this.provideSectionDecorationProvider = DoubleCheck.provider(MemberStatisticsModule_ProvideSectionDecorationFactory.create(builder.memberStatisticsModule, provideOrderListProvider));
    // The page number is cached as a single Integer. Each injection from this component gets that
    // first value, not a new one.
    this.providePageNoProvider = DoubleCheck.provider(MemberStatisticsModule_ProvidePageNoFactory.create(builder.memberStatisticsModule));
  }

  @Override
  public void inject(MemberConsumeActivity memberConsumeActivity) {
    injectMemberConsumeActivity(memberConsumeActivity);
  }

  @Override
  public void inject(MemberOrderListActivity memberOrderListActivity) {
    injectMemberOrderListActivity(memberOrderListActivity);
  }

  /**
   * Only the shared presenter is injected; this screen takes none of the list, adapter or
   * decoration objects.
   */
  private MemberConsumeActivity injectMemberConsumeActivity(MemberConsumeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberStatisticsPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter, the adapter and mStringOrderStatsMap all hold references from cached providers.
   * The map the activity gets is the one the presenter was built with, and the adapter is the one
   * the presenter holds, so both sides see each other's changes.
   */
  private MemberOrderListActivity injectMemberOrderListActivity(MemberOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberStatisticsPresenterProvider.get());
    MemberOrderListActivity_MembersInjector.injectMDatas(instance, provideOrderListProvider.get());
    MemberOrderListActivity_MembersInjector.injectMAdapter(instance, provideOrderAdapterProvider.get());
    MemberOrderListActivity_MembersInjector.injectMStringOrderStatsMap(instance, provideMapProvider.get());
    MemberOrderListActivity_MembersInjector.injectMManager(instance, provideLayoutManagerProvider.get());
    MemberOrderListActivity_MembersInjector.injectMDecoration(instance, provideSectionDecorationProvider.get());
    MemberOrderListActivity_MembersInjector.injectPageNo(instance, providePageNoProvider.get());
    return instance;
  }

  public static final class Builder {
    private MemberStatisticsModule memberStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever of the two dependencies was never set.
     */
    public MemberStatisticsComponent build() {
      if (memberStatisticsModule == null) {
        throw new IllegalStateException(MemberStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberStatisticsComponent(this);
    }

    public Builder memberStatisticsModule(MemberStatisticsModule memberStatisticsModule) {
      this.memberStatisticsModule = Preconditions.checkNotNull(memberStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get() and throws
   * NullPointerException if it is null. Reuse comes from the DoubleCheck around the model factory
   * that consumes it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
