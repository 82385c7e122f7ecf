/*
 * Binds MoneyCodeContract's View to the view given to the constructor and its Model to the
 * injected MoneyCodeModel, returned unchanged. Neither binding carries a scope annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;

import dagger.Provides;

@dagger.Module
public class MoneyCodeManagerModule {
    MoneyCodeContract.View mView;

    public MoneyCodeManagerModule(MoneyCodeContract.View view) {
        this.mView = view;
    }

    @Provides
    MoneyCodeContract.View provideView() {
        return mView;
    }

    @Provides
    MoneyCodeContract.Model provideModel(MoneyCodeModel model) {
        return model;
    }
}
