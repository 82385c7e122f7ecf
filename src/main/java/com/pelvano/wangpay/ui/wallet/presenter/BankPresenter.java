/*
 * Fetches the bound bank card for the bank screen. getBankInfo runs the model's request, passes
 * the BankInfo to the view's onReturnBankInfo, and reports failures through showErrorTip with the
 * exception's code and message.
 */
package com.pelvano.wangpay.ui.wallet.presenter;

import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class BankPresenter extends BasePresenter<BankContract.Model, BankContract.View> implements BankContract.Presenter {

    public BankPresenter(BankContract.View rootView, BankContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getBankInfo(Integer amountAccountType) {
        mModel.getBankInfo(amountAccountType)
                .subscribe(new RxSubscriber<BankInfo>(mContext) {

                    @Override
                    protected void _onNext(BankInfo bankInfo) {
                        mRootView.onReturnBankInfo(bankInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The subscription is handed to addDispose as soon as it starts, the same
                        // as in BalancePresenter.
                        addDispose(d);
                    }
                });
    }
}
