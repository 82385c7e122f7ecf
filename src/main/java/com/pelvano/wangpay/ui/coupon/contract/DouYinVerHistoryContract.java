/*
 * Declares a verification contract. verDouyin sends a card number with a shop id and a store id,
 * and the Model answers with an Observable<Boolean>. getShopInfo fetches ShopInfo for the View's
 * onGetShopInfo.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface DouYinVerHistoryContract {

    interface View extends IView {
        /**
         * 核销结果返回
         */
        void onReturnCashCoupon();

        void onGetShopInfo(ShopInfo shopInfo);
    }

    interface Presenter extends IPresenter {
        /**
         * 抖音券核销
         */
        void verDouyin(String cardNo, Long shopId, Long shopStoreId);


        /**
         * The type string has no counterpart in Model.getShopInfo, which takes no arguments, so it
         * cannot reach the request.
         */
        void getShopInfo(String type);
    }

    interface Model extends IModel {
        /**
         * 抖音券核销
         */
        Observable<Boolean> verDouyin(String cardNo, Long shopId, Long shopStoreId);


        Observable<ShopInfo> getShopInfo();
    }

}
