/*
 * Binds the Register2 contract's view and model for injection without any scope. Each request
 * returns the constructor's view and whatever Register2Model the graph supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.Register2Contract;
import com.pelvano.wangpay.ui.login.model.Register2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class Register2Module {

    Register2Contract.View mView;

    public Register2Module(Register2Contract.View view) {
        this.mView = view;
    }

    @Provides
    Register2Contract.View provideView(){
        return mView;
    }

    @Provides
    Register2Contract.Model provideModel(Register2Model resetPassModel){
        return resetPassModel;
    }
}
