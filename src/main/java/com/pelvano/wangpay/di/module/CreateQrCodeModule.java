/*
 * Dagger module that binds CreateQrCodeContract.View to the view passed to its constructor and
 * CreateQrCodeContract.Model to an injected CreateQrCodeModel. Neither provider is scoped, so each
 * request calls it again.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;

import dagger.Provides;

@dagger.Module
public class CreateQrCodeModule {

    CreateQrCodeContract.View mView;

    public CreateQrCodeModule(CreateQrCodeContract.View view){
        mView=view;
    }

    @Provides
    CreateQrCodeContract.View provideView(){
        return mView;
    }

    @Provides
    CreateQrCodeContract.Model provideModel(CreateQrCodeModel model){
        return model;
    }

}
