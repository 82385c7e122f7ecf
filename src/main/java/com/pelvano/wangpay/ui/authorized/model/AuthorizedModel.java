/*
 * Turns each deposit operation of the contract into a Retrofit call. Each result gets the same two
 * transformers in the same order: RxSchedulers.io_main() first, then RxHelper.handleResult(),
 * giving the typed Observable the interface declares. Most calls go to AuthorizedApi through
 * api(). Only the scan deposit uses PayApi, fetched from the repository manager with a different
 * base address. The model keeps no state of its own.
 */
package com.pelvano.wangpay.ui.authorized.model;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.http.api.AuthorizedApi;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Pre-authorisation (deposit) data: the deposits page by page with their frozen total, one deposit
 * and the payments that completed it, completing and revoking a deposit, and taking one by scan.
 */
public class AuthorizedModel extends BaseModel implements AuthorizedContract.Model {
    /** The deposit category of an order. */
    private static final int CATEGORY_AUTHORIZED = 20;

    /**
     * The injector supplies the repository manager. mRepositoryManager, read by api() and
     * createf2fOrder, comes from BaseModel.
     */
    @Inject
    public AuthorizedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the AuthorizedApi service at its base address on every call.
     */
    private AuthorizedApi api() {
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", AuthorizedApi.class);
    }

    /** Revokes the deposit; the second value is the upper-case MD5 of the login password. */
    @Override
    public Observable<Object> cancelPreAuthOrder(String orderNo, String passWord) {
        // orderNo and passWord go to the service unchanged, so the caller must already have hashed
        // the password.
        return api().cancelPreAuthOrder(orderNo, passWord)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /** Takes a deposit with the customer's scanned pay code. */
    @Override
    public Observable<PayResult> createf2fOrder(Integer payChannelType, Long saleUserId, Double payMoney, String orderMark,
                                                Integer payInterfacePartyType, String authCode) {
        // The service takes its arguments in a different order from this method. payChannelType
        // moves from first to fifth, after payInterfacePartyType. CATEGORY_AUTHORIZED is appended
        // as the last argument to mark the order as a deposit.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .createf2fOrder(saleUserId, payMoney, orderMark, payInterfacePartyType, payChannelType, authCode, CATEGORY_AUTHORIZED)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /** Completes the deposit for payMoney (at most the frozen amount) with the password's MD5. */
    @Override
    public Observable<Object> finishPreAuthOrder(String orderNo, String payMoney, String passWord) {
        // payMoney stays a String all the way to the service, so any formatting of the amount is
        // left to the caller.
        return api().finishPreAuthOrder(orderNo, payMoney, passWord)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AuthorizedOrderInfo>> getPreOrderList(Integer payInterfaceChannelType, Integer payInterfacePartyType,
                                                                 String beginDate, String endDate, Long shopStoreId,
                                                                 Long moneyCodeId, Long cashierUserId, Long saleUserId,
                                                                 Long posTerminalId, Integer orderStatus, Integer pageNo) {
        // null fills the third service parameter, between payInterfacePartyType and beginDate,
        // which this method does not expose. Every other argument passes through in the
        // signature's order, with pageNo last.
        return api().preOrderList(payInterfaceChannelType, payInterfacePartyType, null, beginDate, endDate, shopStoreId,
                moneyCodeId, cashierUserId, saleUserId, posTerminalId, orderStatus, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AuthorizedCount> orderStatisticsByPreOrder(Long shopStoreId, String startDate, String endDate, Integer orderStatus) {
        // Returns the statistics for one store, date range and status as a single AuthorizedCount.
        return api().orderStatisticsByPreOrder(shopStoreId, startDate, endDate, orderStatus)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RefundOrderInfo>> preFinishOrderList(String orderNo) {
        // Lists the completion records of one deposit as RefundOrderInfo items, keyed only by
        // orderNo.
        return api().preFinishOrderList(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AuthorizedOrderInfo> singlePreOrder(String orderNo) {
        return api().singlePreOrder(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
