/*
 * Loads a time card's verification history one page at a time. getTimecardHistory sends the card
 * number and page to the model. On either outcome it stops the refresh and loading indicators,
 * then passes the TimecardMark result or the error code and message to the view.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class TimecardVerHistoryPresenter extends BasePresenter<TimecardVerHistoryContract.Model,
        TimecardVerHistoryContract.View> implements TimecardVerHistoryContract.Presenter {

    @Inject
    public TimecardVerHistoryPresenter(TimecardVerHistoryContract.View rootView, TimecardVerHistoryContract.Model model) {
        super(rootView, model);
    }

    /**
     * The flag given to RxSubscriber is false for every page, page 1 included, unlike the pageNo
     * == 1 check in the other list presenters. Because the indicators are stopped first on both
     * paths, a failed page never leaves a spinner running.
     */
    @Override
    public void getTimecardHistory(String cardNo, Integer pageNo) {
        mModel.getTimecardHistory(cardNo, pageNo)
                .subscribe(new RxSubscriber<TimecardMark>(mContext, false) {
                    @Override
                    protected void _onNext(TimecardMark cashCouponMarkets) {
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
                        addDispose(d);
                    }
                });
    }
}
