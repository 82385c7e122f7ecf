/*
 * Activity-scoped Dagger component that injects MemberConsumeActivity and MemberOrderListActivity
 * from MemberStatisticsModule, whose bindings include a LinearLayoutManager, plus the bindings
 * AppComponent exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.MemberConsumeActivity;
import com.pelvano.wangpay.ui.vip.MemberOrderListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberStatisticsModule.class)
public interface MemberStatisticsComponent {
    void inject(MemberConsumeActivity memberConsumeActivity);

    void inject(MemberOrderListActivity memberOrderListActivity);
}
