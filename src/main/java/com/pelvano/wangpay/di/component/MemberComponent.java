/*
 * Activity-scoped Dagger component through which five vip and member screens get their @Inject
 * fields from MemberModule and from the bindings AppComponent exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.AddVipUserActivity;
import com.pelvano.wangpay.ui.vip.AddVipUserNextActivity;
import com.pelvano.wangpay.ui.vip.MemberHistoryScoreActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.pelvano.wangpay.ui.vip.VipUserDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberModule.class)
public interface MemberComponent {
    void inject(MemberHistoryScoreActivity memberHistoryScoreActivity);

    void inject(VipMemberManageActivity vipMemberManageActivity);

    void inject(VipUserDetailActivity vipUserDetailActivity);

    void inject(AddVipUserActivity addVipUserActivity);

    void inject(AddVipUserNextActivity addVipUserNextActivity);
}
