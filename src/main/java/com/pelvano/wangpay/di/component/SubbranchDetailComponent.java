/*
 * Activity-scoped Dagger component that sets the @Inject fields of SubbranchDetailActivity from
 * SubbranchDetailModule, with AppComponent's provision methods supplying anything the module does
 * not.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.ui.subbranch.SubbranchDetailActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubbranchDetailModule.class)
public interface SubbranchDetailComponent {
    void inject(SubbranchDetailActivity subbranchDetailActivity);
}
