/*
 * Fetches fee rates and agreement lists from the model and passes each result or error to the
 * view. Both requests follow one pattern: subscribe with an RxSubscriber, send a successful list
 * to a view callback, report failures through showErrorTip with the exception's code and message,
 * and hand the subscription's Disposable to addDispose.
 */
package com.pelvano.wangpay.ui.rate.presenter;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RatePresenter extends BasePresenter<RateContract.Model, RateContract.View> implements RateContract.Presenter {

    @Inject
    public RatePresenter(RateContract.View rootView, RateContract.Model model) {
        super(rootView,model);
    }

    @Override
    public void getFeeRate() {
        // Falls back to channel type 200 when no pay channel is selected
        mModel.payFeeRate(WangApplication.mPayChannel==null?200:WangApplication.mPayChannel.getPayInterfaceChannelType().intValue())
                .subscribe(new RxSubscriber<List<FeeRate>>(mContext) {
                    @Override
                    protected void _onNext(List<FeeRate> feeRateList) {
                        mRootView.onReturnRates(feeRateList);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Failures reach the view as the exception's code plus message rather than
                        // as a list.
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The subscription goes to the base presenter's addDispose as soon as it
                        // starts, before any result arrives.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getAgreement() {
        // Takes no channel argument, unlike the fee-rate request, and reports agreement lists
        // through onReturnAgreement.
        mModel.getAgreement().subscribe(new RxSubscriber<List<AgreementBean>>(mContext) {
            @Override
            protected void _onNext(List<AgreementBean> agreementBeanList) {
                mRootView.onReturnAgreement(agreementBeanList);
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
