/*
 * Dagger component for AddFeedBackActivity, scoped to one activity, built from AppComponent's
 * app-wide bindings together with the bindings that AddFeedBackModule supplies.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddFeedBackModule;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddFeedBackModule.class)
public interface AddFeedBackComponent {
    void inject(AddFeedBackActivity addFeedBackActivity);
}
