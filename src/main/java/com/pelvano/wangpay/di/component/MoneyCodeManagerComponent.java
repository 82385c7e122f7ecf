/*
 * Activity-scoped Dagger component that injects the QR-code and terminal-code manager screens from
 * MoneyCodeManagerModule and AppComponent.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.terminal.TerminalCodeManagerActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoneyCodeManagerModule.class)
public interface MoneyCodeManagerComponent {
    /**
     * Both inject methods draw on the same module type, so it must supply every dependency that
     * either activity declares.
     */
    void inject(QRCodeManagerActivity activity);

    void inject(TerminalCodeManagerActivity activity);
}
