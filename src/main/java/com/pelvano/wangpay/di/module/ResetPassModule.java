/*
 * Binds the reset-password contract's view and model with no scope. Each request gets the
 * constructor's view and whatever ResetPassModel the graph supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPassModule {

    ResetPassContract.View mView;

    public ResetPassModule(ResetPassContract.View view){
        this.mView = view;
    }

    @Provides
    ResetPassContract.View provideView(){
        return mView;
    }

    @Provides
    ResetPassContract.Model provideModel(ResetPassModel resetPassModel){
        return resetPassModel;
    }
}
