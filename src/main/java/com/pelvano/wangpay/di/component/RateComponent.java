/*
 * Activity-scoped Dagger component that sets RateActivity's @Inject fields from RateModule and the
 * provision methods of AppComponent.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RateModule.class)
public interface RateComponent {
    void inject(RateActivity activity);
}
