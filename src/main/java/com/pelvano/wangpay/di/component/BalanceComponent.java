package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.BalanceListActivity;
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.ui.wallet.OrderDetailActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component scoped to one activity that serves five wallet screens: the balance list, the
 * wallet itself, withdrawal, the withdrawal list and the order detail. All five take their
 * bindings from BalanceModule plus AppComponent, and each screen is filled through its own inject
 * overload.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceModule.class)
public interface BalanceComponent {
    void inject(BalanceListActivity balanceListActivity);

    void inject(MineWalletActivity mineWalletActivity);

    void inject(WithdrawActivity withdrawActivity);

    void inject(WithdrawListActivity withdrawListActivity);

    void inject(OrderDetailActivity orderDetailActivity);
}
