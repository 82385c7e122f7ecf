/*
 * Activity-scoped Dagger component that injects RefundDetailActivity. RefundDetailModule and an
 * AppComponent instance must both be given to its builder before build().
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.ui.deal.RefundDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefundDetailModule.class)
public interface RefundDetailComponent {
    void inject(RefundDetailActivity activity);
}
