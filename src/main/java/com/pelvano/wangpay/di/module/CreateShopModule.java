/*
 * Dagger module that binds SubmitShopInfoContract.View to the view given to its constructor and
 * SubmitShopInfoContract.Model to an injected SubmitShopInfoModel. Both providers carry
 * ActivityScope, so each is created once per component of that scope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CreateShopModule {

    SubmitShopInfoContract.View mView;

    public CreateShopModule(SubmitShopInfoContract.View view){
        mView=view;
    }

    @ActivityScope
    @Provides
    SubmitShopInfoContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    SubmitShopInfoContract.Model provideModel(SubmitShopInfoModel model){
        return model;
    }

}
