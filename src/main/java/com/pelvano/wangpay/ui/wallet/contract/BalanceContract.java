/*
 * Declares the wallet feature in three parts: a Model returning one RxJava Observable per server
 * call, a Presenter with a void method of the same name and arguments for each, and View callbacks
 * for each result type. Because the Presenter methods return nothing, results reach a screen only
 * through these eight callbacks.
 */
package com.pelvano.wangpay.ui.wallet.contract;

import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the wallet screens (balance, withdraw, withdrawals, balance history), linking the
 * view, model and presenter. Every wallet screen implements the whole View and uses its part.
 */
public interface BalanceContract {

    interface View extends IView {
        void onReturnAmountAccount(AmountAccount amountAccount);

        void onReturnBankInfo(BankInfo bankInfo);

        void onReturnTranRecordList(List<TranRecord> tranRecordList);

        void onReturnTranRecord(TranRecord tranRecord);

        void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList);

        void onReturnFeeAmt(FeeAmt feeAmt);

        void onReturnTranOrder(TranOrder tranOrder);

        void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail);
    }

    interface Model extends IModel {
        /**
         * amountAccountType is a plain int here, but getBankInfo takes an Integer, so only that
         * call accepts null.
         */
        Observable<AmountAccount> amountAccount(int amountAccountType);

        /**
         * Returns the fee for a given amount; chagngeCash takes the fee as its own argument next
         * to the amount.
         */
        Observable<FeeAmt> changeCashQueryFeeAmt(int amountAccountType, Double money);

        Observable<TranOrder> chagngeCash(int amountAccountType, Double money, Double feeMoney);

        /**
         * tranType selects which records come back; the balance list screen passes 0 for every
         * kind and counts pageNo from 1.
         */
        Observable<List<TranRecord>> tranRecordList(int amountAccountType, int tranType, int pageNo);

        Observable<TranRecord> singleTranRecord(String tranOrderId);

        Observable<List<ChangeCashOrder>> changeCashOrderListr(int amountAccountType, int pageNo);

        Observable<ChangeCashOrderDetail> changeCashOrderDetail(String orderNumber);

        Observable<BankInfo> getBankInfo(Integer amountAccountType);
    }

    interface Presenter extends IPresenter {
        void amountAccount(int amountAccountType);

        void changeCashQueryFeeAmt(int amountAccountType, Double money);

        void chagngeCash(int amountAccountType, Double money, Double feeMoney);

        void tranRecordList(int amountAccountType, int tranType, int pageNo);

        void singleTranRecord(String tranOrderId);

        void changeCashOrderListr(int amountAccountType, int pageNo);

        void changeCashOrderDetail(String orderNumber);

        void getBankInfo(Integer amountAccountType);
    }
}
