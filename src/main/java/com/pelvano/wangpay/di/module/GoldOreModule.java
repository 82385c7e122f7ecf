/*
 * Binds the GoldOre screen under @ActivityScope: the constructor's view is provided as its View,
 * and the injected GoldOreModel is returned unchanged as its Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

/**
 * @Describe 金矿
 */
@dagger.Module
public class GoldOreModule {
    /**
     * Set once in the constructor and returned on every provideView() call.
     */
    GoldOreContract.View mView;

    public GoldOreModule(GoldOreContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GoldOreContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    GoldOreContract.Model provideModel(GoldOreModel goldOreModel){
        return goldOreModel;
    }
}
