/*
 * Dagger component scoped to one activity that takes shared bindings from AppComponent, adds those
 * of VerificationRecordModule, and injects the result into CouponVerHistoryActivity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.ui.coupon.CouponVerHistoryActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = VerificationRecordModule.class)
public interface VerificationRecordComponent {
    /**
     * The target here is CouponVerHistoryActivity, despite the component's own name; call this
     * before the activity uses its injected members.
     */
    void inject(CouponVerHistoryActivity activity);
}
