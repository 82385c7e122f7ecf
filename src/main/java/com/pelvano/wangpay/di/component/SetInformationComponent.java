/*
 * Activity-scoped Dagger component that fills SetInformationActivity's @Inject fields from
 * SetInformationModule plus AppComponent. The activity must call inject before reading those
 * fields.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.ui.information.SetInformationActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetInformationModule.class)
public interface SetInformationComponent {
    void inject(SetInformationActivity activity);
}
