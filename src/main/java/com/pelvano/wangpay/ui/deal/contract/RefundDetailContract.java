package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the refund detail: one refund order read by its trade number.
 */
public interface RefundDetailContract {

    interface View extends IView {
        void returnRefundDetail(OrderInfo detail);
    }

    interface Model extends IModel {
        Observable<OrderInfo> getRefundDetail(String orderNo);
    }

    interface Presenter extends IPresenter {
        void getRefundDetail(String orderNo);
    }
}
