/*
 * Dagger module for the coupon screen. It binds the view passed to its constructor, and exposes
 * CouponModel as the contract Model without changing it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddCouponModule {

    CouponContract.View mView;

    public AddCouponModule(CouponContract.View view){
        mView = view;
    }

    @ActivityScope
    @Provides
    CouponContract.View provideView(){
        return mView;
    }


    @ActivityScope
    @Provides
    CouponContract.Model provideModel(CouponModel model){
        // Only changes the static type; the object from Dagger is returned as is.
        return model;
    }
}
