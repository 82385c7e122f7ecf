/*
 * Activity-scoped Dagger component through which AddVipCardActivity, VipCardDetailActivity and
 * VipCardManageActivity receive their @Inject fields from VipCardModule and from the bindings
 * AppComponent exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.AddVipCardActivity;
import com.pelvano.wangpay.ui.vip.VipCardDetailActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipCardModule.class)
public interface VipCardComponent {
    /**
     * Call this before the activity touches any injected field, or those fields are still null.
     */
    void inject(AddVipCardActivity addVipCardActivity);

    void inject(VipCardDetailActivity vipCardDetailActivity);

    void inject(VipCardManageActivity vipCardManageActivity);
}
