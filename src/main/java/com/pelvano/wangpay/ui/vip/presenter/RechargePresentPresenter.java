/*
 * Turns each screen request into one Model call and passes the emitted value or the error to the
 * View. Both methods follow the same pattern: subscribe an RxSubscriber, forward the result in
 * _onNext, send the error code and message to showErrorTip in _onError, and register the
 * Disposable with addDispose in _onSubscribe. pubRechargeActive always sends activity type 1.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the recharge-bonus campaign screen: loads the running campaigns and publishes a new
 * one (activity type 1, 充值赠送).
 */
public class RechargePresentPresenter extends BasePresenter<RechargePresentContract.Model, RechargePresentContract.View> implements RechargePresentContract.Presenter {

    /** activityType of a recharge-bonus campaign. */
    private static final int TYPE_RECHARGE_PRESENT = 1;

    @Inject
    public RechargePresentPresenter(RechargePresentContract.View rootView, RechargePresentContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getActiveList(Long shopMemberCardId, Integer activeType, Integer isEnable, int pageNo) {
        // Here activeType comes from the caller, so this method can list campaigns of any type,
        // not only recharge-bonus ones.
        mModel.getActiveList(shopMemberCardId, activeType, isEnable, pageNo)
                .subscribe(new RxSubscriber<List<MemberActive>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MemberActive> memberActives) {
                        mRootView.onReturnActiveList(memberActives);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Handing the Disposable to addDispose lets the BasePresenter keep track
                        // of the request; without it nothing here would hold the subscription.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void pubRechargeActive(String activeName, String itemContent, int expireType, String startTime, String endTime, String shopMemberCardIds) {
        // 永久有效的活动不带起止时间
        String start = expireType == 0 ? null : startTime;
        // Any expireType other than 0, not only 1, keeps the caller's startTime and endTime.
        String end = expireType == 0 ? null : endTime;
        mModel.pubActive(activeName, itemContent, expireType, start, end, shopMemberCardIds, TYPE_RECHARGE_PRESENT)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onNext(Boolean result) {
                        // The message is fixed text and does not depend on the Boolean that the
                        // Model emits.
                        mRootView.onDoSuccess("活动发布成功");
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
