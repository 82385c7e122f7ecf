package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationTimeCardAdapter;
import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.TimecardVerHistoryModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Module for the times-card verification records (TimecardVerHistoryActivity): the view, the model, and one list shared by the
 * screen and its adapter, each made once per component.
 */
@Module
public class TimecardVerHistoryModule {
    TimecardVerHistoryContract.View mView;

    public TimecardVerHistoryModule(TimecardVerHistoryContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    TimecardVerHistoryContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    TimecardVerHistoryContract.Model provideModel(TimecardVerHistoryModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<TimecardMark.TimecardDetailBean> provideCashCouponMarket() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    VerificationTimeCardAdapter provideAdapter(List<TimecardMark.TimecardDetailBean> data) {
        return new VerificationTimeCardAdapter(data);
    }
}
