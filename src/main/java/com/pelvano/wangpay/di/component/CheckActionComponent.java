package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.receiver.CheckAction;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * Gives a pushed-order check the app's repository manager; it has no module of its own.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface CheckActionComponent {
    void inject(CheckAction checkAction);
}
