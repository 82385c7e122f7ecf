/*
 * Declares the activity-scoped component that injects FeedBackListActivity from
 * FeedBackListModule, with the repository manager and other outside bindings coming from the
 * AppComponent dependency.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.FeedBackListModule;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackListModule.class)
public interface FeedBackListComponent {
    void inject(FeedBackListActivity activity);
}
