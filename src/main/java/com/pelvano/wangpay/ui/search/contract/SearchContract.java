package com.pelvano.wangpay.ui.search.contract;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the order query screens (orders and deposits): the lists their filters offer -
 * cashiers, salesmen, stores, money codes and devices.
 */
public interface SearchContract {

    interface View extends IView {
        void onReturnCashierList(List<Worker> cashierList);

        void onReturnSalerList(List<Worker> saleList);

        void onReturnStoreList(List<ShopStore> shopStoreList);

        void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList);

        void onReturnTerminalList(List<PosTerminal> posTerminalList);
    }

    interface Model extends IModel {
        Observable<List<Worker>> getCashierList(int pageNo);

        Observable<List<Worker>> getSalerList(int pageNo);

        Observable<List<ShopStore>> getStoreList(int pageNo);

        Observable<List<MoneyCode>> getMoneyCodeList(int pageNo);

        Observable<List<PosTerminal>> getTerminalList(int pageNo);
    }

    interface Presenter extends IPresenter {
        /** Loads the first page of every filter list. */
        void getData();
    }
}
