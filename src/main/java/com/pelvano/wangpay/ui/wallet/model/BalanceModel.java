/*
 * Supplies the network calls behind the wallet screens. Each method obtains the ApiService
 * Retrofit interface from the injected repository manager, calls one endpoint with its arguments
 * unchanged, and returns the resulting Observable for a presenter to subscribe to. Every chain is
 * composed with RxSchedulers.io_main first and RxHelper.handleResult second, so each caller
 * receives the same kind of unwrapped result type. The model keeps no state beyond the repository
 * manager.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BalanceModel extends BaseModel implements BalanceContract.Model {

    /**
     * Built by injection with the repository manager that every method below uses to obtain
     * ApiService.
     */
    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AmountAccount> amountAccount(int amountAccountType) {
        // The service is requested again on every call, always with the same base address and the
        // ApiService interface.
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .myAmountAccount(amountAccountType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FeeAmt> changeCashQueryFeeAmt(int amountAccountType, Double money) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .changeCashQueryFeeAmt(amountAccountType, money)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TranOrder> chagngeCash(int amountAccountType, Double money, Double feeMoney) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .changeCash(amountAccountType, money, feeMoney)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<TranRecord>> tranRecordList(int amountAccountType, int tranType, int pageNo) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .tranRecords(amountAccountType, tranType, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TranRecord> singleTranRecord(String tranOrderId) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .tranSingleRecord(tranOrderId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCashOrder>> changeCashOrderListr(int amountAccountType, int pageNo) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .changeCashOrderList(amountAccountType, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ChangeCashOrderDetail> changeCashOrderDetail(String orderNumber) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .singleChangeCashOrder(orderNumber)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BankInfo> getBankInfo(Integer amountAccountType) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .myBindBankCardInfo(amountAccountType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
