/*
 * Each request is subscribed with an anonymous RxSubscriber that passes false as its second
 * argument, registers the subscription with addDispose and forwards the exception's own code and
 * message to showErrorTip. Each successful result goes to one view callback. The three requests
 * share no state, so they can run together and finish in any order.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads what the cashier keypad needs on every show: salesmen, pay channel and pay permission.
 * None of them shows a loading dialog; a failure reaches the view as showErrorTip.
 */
public class GatheringPresenter extends BasePresenter<GatheringContract.Model, GatheringContract.View>
        implements GatheringContract.Presenter {

    @Inject
    public GatheringPresenter(GatheringContract.View rootView, GatheringContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void saleWorkers() {
        // Each call makes a new subscription; calling again while one is still running leaves both
        // active, each registered with addDispose.
        mModel.saleWorkers().subscribe(new RxSubscriber<List<Worker>>(mContext, false) {
            @Override
            protected void _onNext(List<Worker> workers) {
                mRootView.onReturnWorkers(workers);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Unlike ChartPresenter, the error code shown comes from the exception itself.
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getPayChannel() {
        mModel.getPayChannel().subscribe(new RxSubscriber<PayChannel>(mContext, false) {
            @Override
            protected void _onNext(PayChannel payChannel) {
                mRootView.onReturnPayChannel(payChannel);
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

    @Override
    public void checkShopPay() {
        mModel.checkShopPay().subscribe(new RxSubscriber<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                // The emitted object is ignored: any successful check lets the view go on through
                // onPay, while a failure only shows the tip.
                mRootView.onPay();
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
