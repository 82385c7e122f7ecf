package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the cashier keypad (GatheringFragment): the salesmen to pick from, the shop's pay
 * channel, and whether the shop may take payments.
 */
public interface GatheringContract {

    interface View extends IView {
        /** The shop may take payments. */
        void onPay();

        void onReturnPayChannel(PayChannel payChannel);

        void onReturnWorkers(List<Worker> workers);
    }

    interface Model extends IModel {
        Observable<List<Worker>> saleWorkers();

        Observable<PayChannel> getPayChannel();

        Observable<Object> checkShopPay();
    }

    interface Presenter extends IPresenter {
        void saleWorkers();

        void getPayChannel();

        void checkShopPay();
    }
}
