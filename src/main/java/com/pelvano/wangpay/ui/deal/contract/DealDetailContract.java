package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the order detail: the order, a refund of it with the payment password, and its
 * refunds.
 */
public interface DealDetailContract {

    interface View extends IView {
        void returnDealDetail(OrderInfo orderInfo);

        void returnRefundSuccess();

        void returnRefundFail();

        void returnRefundList(List<RefundOrderInfo> data);
    }

    interface Model extends IModel {
        Observable<OrderInfo> getDealDetail(String orderNo);

        /** payPwd is already the upper-case MD5 of the password. */
        Observable<Object> createRefundOrder(String payPwd, String orderNo, Double totalFee);

        Observable<List<RefundOrderInfo>> getRefundList(String orderNo);
    }

    interface Presenter extends IPresenter {
        void getDealDetailRequest(String orderNo);

        /** payPwd is the password as typed. */
        void createRefundOrder(String payPwd, String orderNo, Double totalFee);

        void getRefundListRequest(String orderNo);
    }
}
