/*
 * Activity-scoped Dagger component that takes bindings from AddCouponModule and from the
 * AppComponent it depends on, and fills the injected fields of five coupon and time-card
 * activities.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.AddCouponActivity;
import com.pelvano.wangpay.ui.coupon.CouponGetListActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerificationActivity;
import com.pelvano.wangpay.ui.coupon.TimecardVerificationActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * Both the module and an AppComponent must be supplied when building, before any inject overload
 * is called.
 */
@Component(modules = AddCouponModule.class,dependencies = AppComponent.class)
@ActivityScope
public interface CouponComponent {

    void inject(AddCouponActivity activity);

    void inject(CouponManagerActivity activity);

    void inject(CouponVerificationActivity activity);

    void inject(CouponGetListActivity activity);

    void inject(TimecardVerificationActivity activity);
}
