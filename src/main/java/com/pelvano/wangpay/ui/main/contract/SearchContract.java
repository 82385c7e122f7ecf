package com.pelvano.wangpay.ui.main.contract;

import android.view.ViewGroup;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract of the "查询" tab (SearchFragment): the orders of the chosen store page by page, each
 * day's totals for the section headers, and the stores to pick from.
 */
public interface SearchContract {

    interface View extends IView {
        void onReturnOrderList(List<OrderInfo> orderInfoList);

        /** All day totals loaded so far, keyed by yyyy-MM-dd. */
        void onReturnOrderStats(Map<String, OrderStatistics> orderStats);

        void onReturnShopList(List<ShopStore> shopStoreList);

        SelectStringDialog.OnSelectedListener getSelectedListener();

        ViewGroup getRvParent();
    }

    interface Model extends IModel {
        Observable<List<ShopStore>> getShopList(int pageNo);

        Observable<List<OrderInfo>> getOrderList(Integer payInterfaceChannelType, Integer payInterfacePartyType,
                                                 String tradeNo, String startTime, String endTime, Long shopStoreId,
                                                 Integer pageNo);

        Observable<OrderStatistics> getTodayStats(Long shopStoreId, String orderDate);
    }

    interface Presenter extends IPresenter {
        void getShopList(int pageNo);

        void getOrderList(Long shopStoreId, Integer pageNo);

        void getTodayStats(Long shopStoreId, String date);
    }
}
