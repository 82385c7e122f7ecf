/*
 * Verifies a Douyin coupon card for the current shop using two chained requests.
 * getShopInfo(cardNo) first loads the shop's ShopInfo and shows it on the view. Only then does it
 * call verDouyin with the card and with the shop and store ids taken from that result. verDouyin
 * can also be called directly when the ids are already known. A failure in either request goes to
 * showErrorTip, and if the shop lookup fails, verification is never attempted.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class DouYinVerificationPresenter extends BasePresenter<DouYinVerHistoryContract.Model, DouYinVerHistoryContract.View> implements DouYinVerHistoryContract.Presenter {

    @Inject
    public DouYinVerificationPresenter(DouYinVerHistoryContract.View rootView, DouYinVerHistoryContract.Model model) {
        super(rootView, model);
    }

    /**
     * The Boolean reply is not read; any emitted value calls onReturnCashCoupon, which carries no
     * data.
     */
    @Override
    public void verDouyin(String cardNo, Long shopId, Long shopStoreId) {
        mModel.verDouyin(cardNo, shopId, shopStoreId)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {
                    @Override
                    protected void _onNext(Boolean cashCouponMarkets) {
                        mRootView.onReturnCashCoupon();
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
     * The shop lookup does not use cardNo. The subscriber captures it and uses it only once
     * ShopInfo arrives.
     */
    @Override
    public void getShopInfo(String cardNo) {
        mModel.getShopInfo()
                .subscribe(new RxSubscriber<ShopInfo>(mContext,true) {
                    @Override
                    protected void _onNext(ShopInfo shopInfo) {
                        // The view receives the shop info before verification starts, so it
                        // already holds it when onReturnCashCoupon or an error tip follows. Ids
                        // that are null in ShopInfo are passed on to the model as null.
                        mRootView.onGetShopInfo(shopInfo);
                        // verify the card once the shop and store ids are known
                        verDouyin(cardNo, shopInfo.getShopId(), shopInfo.getShopStoreId());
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
}
