/*
 * Presenter for a paged list of ThirdOtherCouponBean results and their write-off state.
 * getThirdCouponList loads one page filtered by cellationStatus and shopId.
 * getThirdCouponStatistic loads summary figures, and updateCashCouponWriteOff changes one coupon's
 * status and then notifies the view. Each subscription's Disposable goes to addDispose, and the
 * list and update requests report failures through showErrorTip.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ThirdOtherVerListPresenter extends BasePresenter<ThirdOtherVerListContract.Model,
        ThirdOtherVerListContract.View> implements ThirdOtherVerListContract.Presenter {

    @Inject
    public ThirdOtherVerListPresenter(ThirdOtherVerListContract.View rootView, ThirdOtherVerListContract.Model model) {
        super(rootView, model);
    }

    /**
     * pageNo is an Integer compared with the int 1, so it is unboxed and must not be null. Page 1
     * passes true to RxSubscriber, and later pages pass false. Both indicators are stopped on
     * success and on error before the view gets the result or the tip.
     */
    @Override
    public void getThirdCouponList(Integer pageNo, Integer cellationStatus, Long shopId) {
        mModel.getThirdCouponList(pageNo, cellationStatus, shopId)
                .subscribe(new RxSubscriber<ThirdOtherCouponBean>(mContext, pageNo == 1) {
                    @Override
                    protected void _onNext(ThirdOtherCouponBean cashCouponMarkets) {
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

    @Override
    public void getThirdCouponStatistic() {
        mModel.getThirdCouponStatistic()
                .subscribe(new RxSubscriber<List<ThirdOtherCouponBean.ThridOtherCouponStatistic>>(mContext,false) {
                    @Override
                    protected void _onNext(List<ThirdOtherCouponBean.ThridOtherCouponStatistic> list) {
                        // Only the first statistic entry is forwarded. For an empty list, no view
                        // method is called.
                        if (list.size() > 0) {
                            mRootView.onReturnCouponStatistic(list.get(0));
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Sends the new cellationStatus for one coupon id. The Boolean reply is not read, and
     * onReturnCouponWriteOff carries no data, so the view learns only that the call finished.
     */
    @Override
    public void updateCashCouponWriteOff(Integer cellationStatus, Long cashCouponId) {
        mModel.updateCashCouponWriteOff(cellationStatus, cashCouponId)
                .subscribe(new RxSubscriber<Boolean>(mContext,true){
                    @Override
                    protected void _onNext(Boolean mBoolean) {
                        mRootView.onReturnCouponWriteOff();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
