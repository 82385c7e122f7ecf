/*
 * Dagger module for the login screen. It binds the view passed to its constructor as
 * LoginContract.View and exposes whatever LoginModel the graph supplies as LoginContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        this.mView = view;
    }

    @Provides
    LoginContract.View provideView() {
        return mView;
    }

    @Provides
    LoginContract.Model provideModel(LoginModel loginModel) {
        return loginModel;
    }
}
