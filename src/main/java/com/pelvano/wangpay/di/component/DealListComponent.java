/*
 * Declares the activity-scoped component that injects DealListActivity from DealListModule, taking
 * other bindings from AppComponent, which must be supplied at build time.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealListModule.class)
public interface DealListComponent {
    void inject(DealListActivity activity);
}
