package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Module for the coupon verification records (CouponVerHistoryActivity): the view, the model, and one list shared by the
 * screen and its adapter, each made once per component.
 */
@Module
public class VerificationRecordModule {
    VerificationRecordContract.View mView;

    public VerificationRecordModule(VerificationRecordContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    VerificationRecordContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    VerificationRecordContract.Model provideModel(VerificationRecordModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<CashCouponMarket> provideCashCouponMarket() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    VerificationRecordAdapter provideAdapter(List<CashCouponMarket> data) {
        return new VerificationRecordAdapter(data);
    }
}
