/*
 * Supplies the add-money-code screen with the view given to its constructor, the injected model,
 * and a shop list taken from application-wide cached data.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class AddMoneyCodeModule {

    AddMoneyCodeContract.View mView;

    public AddMoneyCodeModule(AddMoneyCodeContract.View view) {
        mView = view;
    }

    @Provides
    AddMoneyCodeContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopList() {
       // Returns whatever getCommonData holds under cache_shop_list, cast without checking element
       // types; a null here is rejected by the shop-list factory.
       return (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");
    }

    @Provides
    AddMoneyCodeContract.Model provideModel(AddMoneyCodeModel model) {
        return model;
    }
}
