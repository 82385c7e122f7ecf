/*
 * Binds the account switching screen at activity scope: the constructor's view, a saved LoginInfo
 * list, an adapter built over that list, and SwitchAccountModel as the contract model. The list is
 * read through mView, so the view must supply a context when the list is first provided.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换账号
 */
@dagger.Module
public class SwitvhAccountModule {
    SwitchAccountContract.View mView;

    public SwitvhAccountModule(SwitchAccountContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SwitchAccountContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    List<LoginInfo> provideLoginInfoList() {
        // Reads the object saved under the key accountList through the view's current context, and
        // casts it without checking element types.
        List<LoginInfo> list = (List<LoginInfo>) DataHelper.getObjectData(mView.getCurrentContext(), "accountList");
        // When nothing is saved, an empty list is returned instead of null, so the non-null check
        // on this binding passes.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @ActivityScope
    @Provides
    SwitchAccountAdapter provideCommSwitchAccountAdapter(List<LoginInfo> list) {
        return new SwitchAccountAdapter(list);
    }

    @ActivityScope
    @Provides
    SwitchAccountContract.Model provideModel(SwitchAccountModel switchAccountModel) {
        return switchAccountModel;
    }
}
