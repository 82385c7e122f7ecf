/*
 * Loads one page of cash coupon records through the model and hands the result to the view. The
 * constructor receives the view and model by injection. getCashCouponList subscribes to the
 * model's stream, and on both success and error it first stops the view's refresh and loading
 * indicators before delivering either the list or the error code and message. The subscription
 * handle is passed to addDispose, which keeps it with the base presenter's other subscriptions.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VerificationRecordPresenter extends BasePresenter<VerificationRecordContract.Model, VerificationRecordContract.View> implements VerificationRecordContract.Presenter {

    @Inject
    public VerificationRecordPresenter(VerificationRecordContract.View rootView, VerificationRecordContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getCashCouponList(String startTime, String endTime, String activityNo, Integer pageNo) {
        mModel.getCashCouponList(startTime, endTime, activityNo, pageNo)
                .subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext, false) {
                    @Override
                    protected void _onNext(List<CashCouponMarket> cashCouponMarkets) {
                        // Both callbacks stop the refresh and loading indicators before anything
                        // else, so the view is never left showing progress, whichever way the
                        // request ends.
                        mRootView.stopRefresh();
                        mRootView.stopLoading();
                        mRootView.onReturnCashCoupon(cashCouponMarkets);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopRefresh();
                        mRootView.stopLoading();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Handing the Disposable to addDispose ties this request to the
                        // presenter's own subscription tracking rather than leaving it unowned.
                        addDispose(d);
                    }
                });
    }
}
