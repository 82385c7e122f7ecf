/*
 * Declares the activity-scoped component that injects DealDetailActivity using DealDetailModule,
 * with AppComponent as a dependency that must be given when it is built.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealDetailModule.class)
public interface DealDetailComponent {
    void inject(DealDetailActivity activity);
}
