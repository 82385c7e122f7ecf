/*
 * Fetches one order by trade number and checks whether the server's status equals the status
 * announced by a push message. On a match it may start printing and fires the sound, order-list
 * refresh, back-to-main and dialog broadcasts. The constructor injects the repository manager from
 * the application's component, which must happen before any request. Each request's Disposable is
 * collected in a CompositeDisposable owned by the instance.
 */
package com.pelvano.wangpay.receiver;

import android.content.Context;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.di.component.DaggerCheckActionComponent;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.service.PrintService;
import com.veldeza.commonlib.base.App;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckAction {
    @Inject
    IRepositoryManager mIRepositoryManager;

    /**
     * Receives the Disposable of every request this instance starts, through _onSubscribe.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * Created on the first successful response and then kept for this instance. Its status decides
     * whether the notification broadcasts fire.
     */
    private TranOrderStatus tranOrderStatus;

    public CheckAction() {
        // Requires BaseApplication's context to be an App, because the cast supplies the component
        // that fills mIRepositoryManager.
        DaggerCheckActionComponent.builder().appComponent(((App) BaseApplication.getAppContext()).getAppComponent()).build().inject(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    public void checkOrderResult(final Context context, final String tradeNo, final int orderStatus) {
        // io_main moves the call off the main thread and delivers results back on it. handleResult
        // is applied before the subscriber receives an OrderInfo.
        mIRepositoryManager
                .getRetrofitService("https://api.payservice.example/", OrderApiService.class)
                .singleOrder(tradeNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscriber<OrderInfo>(context, false) {
                    @Override
                    protected void _onNext(OrderInfo orderInfo) {
                        // On the first response the trade is recorded with status 0, poll time 1
                        // and the current timestamp. Later responses on the same instance reuse
                        // this record.
                        if (tranOrderStatus == null) {
                            tranOrderStatus = new TranOrderStatus();
                            tranOrderStatus.setStatus(0);
                            tranOrderStatus.setTranNo(tradeNo);
                            tranOrderStatus.setPollTime(1);
                            tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                        }
                        // If the status differs, nothing is printed or announced.
                        if (orderInfo.getOrderStatus() == orderStatus) {  //判断是否状态一致
                            //如果进行打印
                            if (PreferenceUtil.readIntValue(context, "extra_need_print") == 1) {
                                //wp的打印服务
                                PrintService.startAction(context, orderInfo);
                            }
                            //如果订单状态未完成(没有被弹出过资金变动页面)则弹出资金变动页面
                            if (tranOrderStatus != null) {
                                // Within this class the status is only ever set to 0, so every
                                // matching response fires all four broadcasts.
                                if (tranOrderStatus.getStatus() != 1) {
                                    BroadcastUtils.playSoundNotification(context, orderInfo.getTradeNo(), orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                                    BroadcastUtils.refreshOrderList();
                                    BroadcastUtils.backToMain(tradeNo);
                                    BroadcastUtils.showDialog(tradeNo, orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                                }
                            }
                        }
                    }

                    // Errors are swallowed, so a failed lookup produces no print, sound or dialog.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }
}
