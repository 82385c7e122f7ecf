/*
 * Presenter for the coupon screens. Each public method starts one request on the injected model,
 * subscribes to it with an RxSubscriber, and sends the single result to the view. Data requests
 * (batch lists, claim lists, batch counts, shop info) return their result through a dedicated view
 * callback. Actions (publish, stop, write-off, time-card verify) report success through
 * onDoSuccess with a fixed message. Every failure arrives as a BaseCommonException whose code and
 * message go to showErrorTip. The methods share only the inherited mModel, mRootView and mContext,
 * and this class imposes no order between the calls.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> implements CouponContract.Presenter {

    /**
     * The view and model go straight to BasePresenter, and every method below reaches them through
     * the inherited mRootView and mModel.
     */
    @Inject
    public CouponPresenter(CouponContract.View rootView, CouponContract.Model model) {
        super(rootView, model);
    }

    /**
     * All batch settings are forwarded to the model exactly as given, with no checks here, so
     * boxed arguments may reach it as null. The returned CashCoupon is not read: any emitted value
     * leads to the fixed publish message.
     */
    @Override
    public void publishCashCoupon(String batchName, String receiveTime,
                                  String validityTime, Integer totalCount,
                                  Double faceAmount, Double consumeAmount, String remark,
                                  Integer isPayReceiveAfter, Integer isWegchatMiniProgram,
                                  Integer isWegchatSource, Integer receiveUpperLimit) {
        mModel.publishCashCoupon(batchName, receiveTime, validityTime, totalCount, faceAmount,
                consumeAmount, remark, isPayReceiveAfter, isWegchatMiniProgram,
                isWegchatSource, receiveUpperLimit)
                .subscribe(new RxSubscriber<CashCoupon>(mContext, true) {
                    @Override
                    protected void _onNext(CashCoupon o) {
                        mRootView.onDoSuccess("发布成功");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The Disposable is handed to addDispose as soon as the subscription
                        // starts, so the base presenter holds it before any result arrives.
                        addDispose(d);
                    }
                });
    }

    /**
     * Acts on one batch identified by cashCouponBatchOrderId. The Boolean reply is not inspected;
     * reaching _onNext is what triggers the fixed message.
     */
    @Override
    public void stopCashCoupon(Long cashCouponBatchOrderId) {
        mModel.stopCashCoupon(cashCouponBatchOrderId)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean o) {
                        mRootView.onDoSuccess("优惠券已暂停领取");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

    /**
     * Loads one page of batches. The RxSubscriber flag is pageNo == 1, so page 1 passes true and
     * pages 2, 3 and later pass false, separating the first load from paging.
     */
    @Override
    public void cashCouponBatchList(int pageNo) {
        mModel.cashCouponBatchList(pageNo)
                .subscribe(new RxSubscriber<List<CashCoupon>>(mContext, pageNo == 1) {
                    @Override
                    protected void _onNext(List<CashCoupon> cashCouponList) {
                        // Both stopLoading and stopRefresh run on success and on error, so neither
                        // indicator is left running, whatever the outcome.
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        // Pages are not merged here; each page's list is passed on as received.
                        mRootView.onReturnCashCouponList(cashCouponList);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Loads one page of claimed coupons for a batch, filtered by usedStatus. Unlike the batch
     * list, the flag given to RxSubscriber is always false, page 1 included.
     */
    @Override
    public void cashCouponGetList(Long cashCouponBatchOrderId, Integer usedStatus,
                                  Integer pageNo) {
        mModel.cashCouponGetList(cashCouponBatchOrderId, usedStatus, pageNo)
                .subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext, false) {
                    @Override
                    protected void _onNext(List<CashCouponMarket> cashCouponGetList) {
                        mRootView.stopRefresh();
                        mRootView.stopLoading();
                        mRootView.onReturnCashCouponGetList(cashCouponGetList);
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

    /**
     * The payload is typed Object and ignored. The view callback takes no arguments, so the view
     * learns only that the delete finished.
     */
    @Override
    public void cashCouponBatchDelete(Long cashCouponBatchOrderId) {
        mModel.cashCouponBatchDelete(cashCouponBatchOrderId)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onReturnCcashCouponBatchDelete();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Fetches the CashCouponBatch summary for one batch. Like getShopInfo, it passes false to
     * RxSubscriber and, unlike the list methods, never calls stopLoading or stopRefresh.
     */
    @Override
    public void cashCouponBatchCount(Long cashCouponBatchOrderId) {
        mModel.cashCouponBatchCount(cashCouponBatchOrderId)
                .subscribe(new RxSubscriber<CashCouponBatch>(mContext, false) {
                    @Override
                    protected void _onNext(CashCouponBatch cashCouponBatch) {
                        mRootView.onReturnCcashCouponBatchCount( cashCouponBatch);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

    /**
     * Redeems a single coupon by its code. A completed call shows the fixed write-off message; a
     * failed one reaches the view only through showErrorTip.
     */
    @Override
    public void writeOffCashCoupon(String cashCouponCode) {
        mModel.writeOffCashCoupon(cashCouponCode)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {

                    @Override protected void _onNext(Boolean o) {
                        mRootView.onDoSuccess("优惠券核销成功");
                    }

                    @Override protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }

    /**
     * Same flow as writeOffCashCoupon, but it also sends the times count and shows a different
     * fixed message. The value of times is passed unchecked, so zero or a negative value goes to
     * the model as is.
     */
    @Override
    public void verifyRecordTimeCard(String cashCouponCode, int times) {
        mModel.verifyRecordTimeCard(cashCouponCode, times)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {

                    @Override protected void _onNext(Boolean o) {
                        mRootView.onDoSuccess("权益卡核销成功");
                    }

                    @Override protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Takes no arguments and forwards the ShopInfo to onGetShopInfo. No indicator is stopped on
     * either path.
     */
    @Override
    public void getShopInfo() {
        mModel.getShopInfo()
                .subscribe(new RxSubscriber<ShopInfo>(mContext,false){
                    @Override
                    protected void _onNext(ShopInfo shopInfo) {
                        mRootView.onGetShopInfo(shopInfo);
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
