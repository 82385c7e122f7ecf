/*
 * Binds the balance screen's view through proviceView and its injected BalanceModel as the
 * contract model, both under ActivityScope, so a scoped component builds each once.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BalanceModule {

    BalanceContract.View mView;

    public BalanceModule(BalanceContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    BalanceContract.View proviceView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BalanceContract.Model provideModel(BalanceModel balanceModel) {
        return balanceModel;
    }
}
