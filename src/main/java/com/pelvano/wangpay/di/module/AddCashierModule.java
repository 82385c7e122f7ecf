/*
 * Dagger module for the add-cashier screen. Most of its bindings come from the view passed to the
 * constructor: the view itself, its context and its upload listener. It also supplies fresh lists,
 * a fixed flag, and the contract Model backed by AddCashierModel. The worker-type list depends on
 * the user info that is read once, at construction.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class AddCashierModule {

    AddCashierContract.View mView;

    private UserInfo mUserInfo;


    public AddCashierModule(AddCashierContract.View view){
        mView = view;

        // The user info is read from device data once, here; provideWorkerType later calls a
        // method on it, so it must not be null by then.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(view.getCurrentContext(), "userInfo");
    }

    @ActivityScope
    @Provides
    AddCashierContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    UploadListener provideListener() {
        return mView.getUploadListener();
    }

    @ActivityScope
    @Provides
    Context provideContext(){
        return mView.getCurrentContext();
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopStore(){
        // Returns a new empty list on each call; the screen fills it later.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<Integer> provideWorkerType(){
        // Example: a user of worker type 104 gets [101, 102], and a user of any other type gets
        // [101, 102, 103, 104].
        List<Integer> list = new ArrayList<>();
        list.add(101);
        list.add(102);
        // 工种为 104 的用户不提供 103、104
        if(mUserInfo.getWorkerType() != 104){
            list.add(103);
            list.add(104);
        }
        return list;
    }

    @ActivityScope
    @Provides
    boolean provideFlag(){
        // Always returns true; nothing in this module changes it.
        return true;
    }
    @ActivityScope
    @Provides
    AddCashierContract.Model provideModel(AddCashierModel model){
        return model;
    }
}
