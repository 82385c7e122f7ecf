/*
 * Connects the wallet balance screen to its model. Each public method starts one model request,
 * subscribes with an RxSubscriber, and hands the result to a matching onReturn callback on the
 * view. Every failure, whichever request raised it, goes through the same showErrorTip with the
 * exception's code and message. Each subscription's Disposable is passed to addDispose as soon as
 * it is created. Requests are independent and nothing here orders or combines them, so a caller
 * who wants a fee before a withdrawal must call changeCashQueryFeeAmt, wait for onReturnFeeAmt,
 * and then call chagngeCash.
 */
package com.pelvano.wangpay.ui.wallet.presenter;

import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View> implements BalanceContract.Presenter {

    /**
     * Built by injection with the view that receives the callbacks and the model that issues the
     * requests.
     */
    @Inject
    public BalancePresenter(BalanceContract.View rootView, BalanceContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void amountAccount(int amountAccountType) {
        mModel.amountAccount(amountAccountType)
                .subscribe(new RxSubscriber<AmountAccount>(mContext, false) {

                    @Override
                    protected void _onNext(AmountAccount account) {
                        // The account goes straight to the view, with no checks and no
                        // transformation.
                        mRootView.onReturnAmountAccount(account);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registered on subscribe, before any result arrives, so the request is
                        // tracked for its whole run.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void changeCashQueryFeeAmt(int amountAccountType, Double money) {
        // Only queries the fee and does not start a withdrawal; its result reaches the view
        // through onReturnFeeAmt.
        mModel.changeCashQueryFeeAmt(amountAccountType, money)
                .subscribe(new RxSubscriber<FeeAmt>(mContext, false) {
                    @Override
                    protected void _onNext(FeeAmt feeAmt) {
                        mRootView.onReturnFeeAmt(feeAmt);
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
    public void chagngeCash(int amountAccountType, Double money, Double feeMoney) {
        // Submits the withdrawal with the amounts exactly as given; on success the view receives
        // the resulting TranOrder through onReturnTranOrder.
        mModel.chagngeCash(amountAccountType, money, feeMoney)
                .subscribe(new RxSubscriber<TranOrder>(mContext) {

                    @Override
                    protected void _onNext(TranOrder tranOrder) {
                        mRootView.onReturnTranOrder(tranOrder);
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
    public void tranRecordList(int amountAccountType, int tranType, int pageNo) {
        // Loads one page of records and hands the list to the view as it is, so appending pages or
        // detecting the last page is left to the view.
        mModel.tranRecordList(amountAccountType, tranType, pageNo)
                .subscribe(new RxSubscriber<List<TranRecord>>(mContext) {

                    @Override
                    protected void _onNext(List<TranRecord> tranRecords) {
                        mRootView.onReturnTranRecordList(tranRecords);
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
    public void singleTranRecord(String tranOrderId) {
        // Fetches a single transaction by its order id and delivers it through onReturnTranRecord.
        mModel.singleTranRecord(tranOrderId)
                .subscribe(new RxSubscriber<TranRecord>(mContext) {

                    @Override
                    protected void _onNext(TranRecord tranRecord) {
                        mRootView.onReturnTranRecord(tranRecord);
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
    public void changeCashOrderListr(int amountAccountType, int pageNo) {
        // Loads one page of withdrawal orders for the account type; the list reaches the view
        // unchanged through onReturnCashOrderList.
        mModel.changeCashOrderListr(amountAccountType, pageNo)
                .subscribe(new RxSubscriber<List<ChangeCashOrder>>(mContext) {

                    @Override
                    protected void _onNext(List<ChangeCashOrder> changeCashOrders) {
                        mRootView.onReturnCashOrderList(changeCashOrders);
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
    public void changeCashOrderDetail(String orderNumber) {
        // Fetches one withdrawal order's detail by its order number and delivers it through
        // onReturnChangeOrderDetail.
        mModel.changeCashOrderDetail(orderNumber)
                .subscribe(new RxSubscriber<ChangeCashOrderDetail>(mContext) {
                    @Override
                    protected void _onNext(ChangeCashOrderDetail changeCashOrderDetail) {
                        mRootView.onReturnChangeOrderDetail(changeCashOrderDetail);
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
    public void getBankInfo(Integer amountAccountType) {
        // Makes the same bank card lookup that BankPresenter makes, here for the balance screen's
        // view.
        mModel.getBankInfo(amountAccountType)
                .subscribe(new RxSubscriber<BankInfo>(mContext) {

                    @Override
                    protected void _onNext(BankInfo bankInfo) {
                        mRootView.onReturnBankInfo(bankInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Error handling matches every other request here, so a failed bank lookup
                        // reaches the same showErrorTip.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
