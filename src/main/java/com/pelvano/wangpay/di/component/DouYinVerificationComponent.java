/*
 * Declares the component that injects DouYinVerificationActivity, combining AppComponent bindings
 * with its module's bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DouYinVerificationModule;
import com.pelvano.wangpay.ui.coupon.DouYinVerificationActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are created once per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DouYinVerificationModule.class)
public interface DouYinVerificationComponent {
    void inject(DouYinVerificationActivity douyinActivity);
}
