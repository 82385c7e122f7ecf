/*
 * Binds the verification-history screen: the view passed to the constructor becomes its View, and
 * the injected DouYinVerHistoryModel is returned unchanged as its Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.DouYinVerHistoryModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DouYinVerificationModule {
    /**
     * Set once by the constructor and read only by provideView(). The module keeps no other state.
     */
    DouYinVerHistoryContract.View mView;

    public DouYinVerificationModule(DouYinVerHistoryContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    DouYinVerHistoryContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    DouYinVerHistoryContract.Model provideModel(DouYinVerHistoryModel model){
        return model;
    }
}
