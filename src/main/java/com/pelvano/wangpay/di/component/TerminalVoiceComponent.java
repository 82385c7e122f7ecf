/*
 * Activity-scoped Dagger component that injects TerminalAddVoiceActivity from TerminalVoiceModule,
 * whose bindings include a SelectStoreAdapter built over the module's store list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.ui.terminal.TerminalAddVoiceActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TerminalVoiceModule.class)
public interface TerminalVoiceComponent {
    void inject(TerminalAddVoiceActivity terminalAddVoiceActivity);
}
