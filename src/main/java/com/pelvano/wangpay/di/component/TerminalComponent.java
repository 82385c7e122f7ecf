/*
 * Activity-scoped Dagger component for the terminal detail and manager screens. Every
 * TerminalModule binding is @ActivityScope, so each instance builds the view, the model, the
 * cached store list and the SelectStoreAdapter only once.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.terminal.TerminalDetailActivity;
import com.pelvano.wangpay.ui.terminal.TerminalManagerActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TerminalModule.class)
public interface TerminalComponent {
    void inject(TerminalDetailActivity terminalDetailActivity);

    void inject(TerminalManagerActivity terminalManagerActivity);
}
