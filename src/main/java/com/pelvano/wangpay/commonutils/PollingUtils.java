/*
 * Tracks pending payment orders by querying the order service on a timer and reacting when an
 * order reports status 40. addPolling saves a TranOrderStatus to the Realm-backed
 * TranOrderStatusDb and then starts polling its trade number, and pollingPreviousOrders starts a
 * poll for each record already stored. Each poll is an Rx interval held in one shared
 * CompositeDisposable, and each order result that passes through raises the stored record's poll
 * count by one.
 */
package com.pelvano.wangpay.commonutils;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PollingUtils {
    /**
     * Supplies the Retrofit OrderApiService used for each status query.
     */
    IRepositoryManager mIRepositoryManager;
    CompositeDisposable mCompositeDisposable;

    private TranOrderStatusDb db;

    @Inject
    public PollingUtils(IRepositoryManager iRepositoryManager) {
        this.mIRepositoryManager = iRepositoryManager;
        mCompositeDisposable = new CompositeDisposable();

        if (db == null) {
            // Opens the default Realm on the thread that builds this object, and every read and
            // write below goes through that one instance.
            db = new TranOrderStatusDb(Realm.getDefaultInstance());
        }
    }

    public void pollingPreviousOrders() {
        // Each stored record gets its own independent interval subscription.
        for (TranOrderStatus tran : db.getTranOderListData()) {
            pollingOrder(tran.getTranNo());
        }
    }

    public void addPolling(final TranOrderStatus tranOrderStatus) {
        // The record is saved before polling starts so that updatePollingOrder can find it by
        // trade number.
        insert(tranOrderStatus);
        pollingOrder(tranOrderStatus.getTranNo());
    }

    public void pollingOrder(final String tradeNo) {
        // The first tick fires after 3 s and take(20) caps the queries, so ticks 0 to 19 land at 3
        // s to 60 s. flatMap does not wait for one request before sending the next. A failed
        // request reaches the error handler, which prints it and ends polling for this order with
        // no retry.
        mCompositeDisposable.add(
                Observable.interval(3L, TimeUnit.SECONDS)//每三秒查询一次
                        .take(20L)//查询20次
                        .observeOn(Schedulers.io())
                        .flatMap(time ->
                                mIRepositoryManager.getRetrofitService("https://api.payment.example/", OrderApiService.class).singleOrder(tradeNo)
                                        .compose(RxSchedulers.io_main())
                                        .compose(RxHelper.handleResult()))
                        .takeUntil(orderInfo -> {//如果轮询20次，还是未成功，仍然执行下面的subscribe
                            // Only status 40 ends polling early, and any other status lets the
                            // ticks continue up to the cap.
                            boolean isFinished = orderInfo.getOrderStatus() == 40;
                            // In order, these play the sound notification, return to the main
                            // screen, show the result dialog and refresh the order list.
                            if (isFinished) {
                                //订单支付成功
                                BroadcastUtils.playSoundNotification(BaseApplication.getAppContext(),
                                        orderInfo.getTradeNo(),
                                        orderInfo.getOrderStatus(),
                                        orderInfo.getPayMoney(),orderInfo.getPayInterfacePartyType());
                                BroadcastUtils.backToMain(orderInfo.getTradeNo());
                                BroadcastUtils.showDialog(orderInfo.getTradeNo(),
                                        orderInfo.getOrderStatus(),
                                        orderInfo.getPayMoney(),orderInfo.getPayInterfacePartyType());
                                BroadcastUtils.refreshOrderList();
                            }
                            // Returning true makes takeUntil pass this result downstream and then
                            // complete, which cancels the remaining ticks.
                            return isFinished;
                        })
                        .subscribe(orderInfo -> {
                            // Runs for every result emitted, including the one that ended polling.
                            updatePollingOrder(tradeNo);
                            System.out.println("支付状态不成功");
                        }, throwable -> throwable.printStackTrace())
        );
    }

    public boolean insert(TranOrderStatus tranOrderStatus) {
        db.saveTranOrderStatus(tranOrderStatus);
        // Always returns true, whatever the save did.
        return true;
    }

    public void updatePollingOrder(String orderNo) {
        // A null or empty number is ignored.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        try {
            TranOrderStatus singleTranOrder = db.getSingleTranOrder(orderNo);
            if (singleTranOrder != null) {
                // Keeps the number and status as stored and adds one to the poll time.
                db.updateTranOrderStatus(singleTranOrder.getTranNo(), singleTranOrder.getStatus(), singleTranOrder.getPollTime() + 1, false);
            }
        } catch (Exception e) {
            // Any failure in the lookup or update is printed and swallowed.
            e.printStackTrace();
        }
    }

}
