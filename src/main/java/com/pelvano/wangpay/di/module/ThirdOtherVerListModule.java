package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.ui.coupon.adapter.ThirdOtherVerListAdapter;
import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.pelvano.wangpay.ui.coupon.model.ThirdOtherVerListModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Module for the third-party group-buy coupon list (ThirdOtherVerListActivity): the view, the model, and one list shared by the
 * screen and its adapter, each made once per component.
 */
@Module
public class ThirdOtherVerListModule {
    ThirdOtherVerListContract.View mView;

    public ThirdOtherVerListModule(ThirdOtherVerListContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ThirdOtherVerListContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    ThirdOtherVerListContract.Model provideModel(ThirdOtherVerListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<ThirdOtherCouponBean.ThirdOtherCouponDetail> provideCashCouponMarket() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ThirdOtherVerListAdapter provideAdapter(List<ThirdOtherCouponBean.ThirdOtherCouponDetail> data) {
        return new ThirdOtherVerListAdapter(data);
    }
}
