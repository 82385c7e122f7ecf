/*
 * Dagger members injector for the verification-record screen. It holds one provider per injected
 * dependency, and injectMembers pulls a value from each and assigns it to the activity. The
 * presenter is set through the base activity's injector. The adapter and list are written straight
 * into the activity's package-private fields by the static helpers. All three fields must be
 * filled before initView touches the adapter or the presenter.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CouponVerHistoryActivity_MembersInjector implements MembersInjector<CouponVerHistoryActivity> {
    private final Provider<VerificationRecordPresenter> mPresenterProvider;

    private final Provider<VerificationRecordAdapter> mAdapterProvider;

    private final Provider<List<CashCouponMarket>> mDatasProvider;

    public CouponVerHistoryActivity_MembersInjector(
            Provider<VerificationRecordPresenter> mPresenterProvider,
            Provider<VerificationRecordAdapter> mAdapterProvider,
            Provider<List<CashCouponMarket>> mDatasProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mDatasProvider = mDatasProvider;
    }

    public static MembersInjector<CouponVerHistoryActivity> create(
            Provider<VerificationRecordPresenter> mPresenterProvider,
            Provider<VerificationRecordAdapter> mAdapterProvider,
            Provider<List<CashCouponMarket>> mDatasProvider) {
        return new CouponVerHistoryActivity_MembersInjector(
                mPresenterProvider, mAdapterProvider, mDatasProvider);
    }

    @Override
    public void injectMembers(CouponVerHistoryActivity instance) {
        // The order is presenter, then adapter, then list, and each provider's get() is called
        // once per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMDatas(instance, mDatasProvider.get());
    }

    public static void injectMAdapter(
            CouponVerHistoryActivity instance, VerificationRecordAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMDatas(
            CouponVerHistoryActivity instance, List<CashCouponMarket> mDatas) {
        instance.mDatas = mDatas;
    }
}
