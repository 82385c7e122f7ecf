/*
 * Binds the register contract's view and model without a scope. The view is the constructor
 * argument, and the model is whichever RegisterModel the graph supplies on each request.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    RegisterContract.View mView;

    public RegisterModule(RegisterContract.View view) {
        this.mView = view;
    }

    @Provides
    RegisterContract.View provideView(){
        return mView;
    }

    @Provides
    RegisterContract.Model provideModel(RegisterModel registerModel){
        return registerModel;
    }
}
