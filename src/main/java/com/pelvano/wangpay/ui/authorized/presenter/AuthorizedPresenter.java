/*
 * Drives the pre-authorization order screens. Each public request method forwards its arguments
 * unchanged to the injected model, subscribes to the returned stream, and pushes the result to the
 * view through a matching callback. Every request reports failure the same way, passing the
 * exception's code and message to the view's showErrorTip. Each request also hands its
 * subscription to the inherited addDispose as soon as the subscription starts. Only the order list
 * is reshaped before it reaches the view; every other result passes through as received.
 */
package com.pelvano.wangpay.ui.authorized.presenter;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps no fields of its own; every method reads the inherited mModel and mRootView.
 */
public class AuthorizedPresenter extends BasePresenter<AuthorizedContract.Model, AuthorizedContract.View >
        implements AuthorizedContract.Presenter {
    /**
     * Passes the view and model straight to BasePresenter and does nothing else.
     */
    @Inject
    public AuthorizedPresenter(AuthorizedContract.View rootView, AuthorizedContract.Model model) {
        super(rootView, model);
    }

    /**
     * Fetches one page of pre-authorization orders. The channel, party, date range, store, money
     * code, cashier, sales user, terminal and status filters all go to the model exactly as given,
     * nulls included.
     */
    @Override
    public void getPreOrderList(Integer payInterfaceChannelType, Integer payInterfacePartyType, String beginDate, String endDate, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId, Integer orderStatus, Integer pageNo) {
        mModel.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, beginDate, endDate, shopStoreId,
                moneyCodeId, cashierUserId, saleUserId, posTerminalId, orderStatus,
                pageNo)
                .subscribe(new RxSubscriber<List<AuthorizedOrderInfo>>(mContext,false) {

                    @Override
                    protected void _onNext(List<AuthorizedOrderInfo> orderInfoList) {
                        // Tags every order in place, so the view receives the same objects, each
                        // now carrying an OrderTag. An empty list skips the loop and reaches the
                        // view empty. The for-each dereferences the list, so a null list would
                        // throw here.
                        for (AuthorizedOrderInfo info: orderInfoList) {
                            // The tag title is only the creation day in dateFormatYMD form. For
                            // example, an order created in the morning and another created that
                            // evening get equal titles.
                            String itemTitle = TimeUtil.getStringByFormat(info.getCreateTime(), TimeUtil.dateFormatYMD);
                            // The amount and count start at 0.0 and 0; nothing in this presenter
                            // fills them in later.
                            info.setmOrderTag(new AuthorizedOrderInfo.OrderTag(itemTitle, 0.0, 0));
                        }
                        mRootView.onReturnPreOrderInfo(orderInfoList);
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
     * Requests summary totals for one store, date range and status, and passes the AuthorizedCount
     * to the view unchanged.
     */
    @Override
    public void orderStatisticsByPreOrder(Long shopStoreId, String beginDate, String endDate, Integer orderStatus) {
        mModel.orderStatisticsByPreOrder(shopStoreId, beginDate, endDate, orderStatus)
                .subscribe(new RxSubscriber<AuthorizedCount>(mContext, false) {
                    @Override
                    protected void _onNext(AuthorizedCount authorizedCount) {
                        mRootView.onReturnPreStatistics(authorizedCount);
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
     * Looks up one pre-authorization by its original trade number. Unlike the list and statistics
     * requests, it builds its RxSubscriber with true.
     */
    @Override
    public void singlePreOrder(String originalTradeNo) {
        mModel.singlePreOrder(originalTradeNo)
                .subscribe(new RxSubscriber<AuthorizedOrderInfo>(mContext, true) {
                    @Override
                    protected void _onNext(AuthorizedOrderInfo orderInfo) {
                        mRootView.onReturnSinglePre(orderInfo);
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
     * Cancels a pre-authorization using the pay password. The emitted value is ignored, and
     * onCancelPreSuccess fires only when an item arrives, so a stream that completes empty reports
     * nothing.
     */
    @Override
    public void cancelPreAuthOrder(String originalTradeNo, String payPassword) {
        mModel.cancelPreAuthOrder(originalTradeNo, payPassword)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onCancelPreSuccess();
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
     * Completes a pre-authorization for payMoney, which is passed as a string with no parsing or
     * checking here. As with cancellation, success is signalled only by an emitted item.
     */
    @Override
    public void finishPreAuthOrder(String originalTradeNo, String payMoney, String payPassword) {
        mModel.finishPreAuthOrder(originalTradeNo, payMoney, payPassword)
                .subscribe(new RxSubscriber<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onFinishPreSuccess();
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
     * Loads the finish-order list tied to one original trade number, typed as RefundOrderInfo, and
     * forwards it unchanged.
     */
    @Override
    public void preFinishOrderList(String originalTradeNo) {
        mModel.preFinishOrderList(originalTradeNo)
                .subscribe(new RxSubscriber<List<RefundOrderInfo>>(mContext, false) {
                    @Override
                    protected void _onNext(List<RefundOrderInfo> refundOrderInfoList) {
                        mRootView.onReturnPreFinishOrderList(refundOrderInfoList);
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
    public void createf2fOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody, Integer payInterfacePartyType, String authCode) {

    }
}
