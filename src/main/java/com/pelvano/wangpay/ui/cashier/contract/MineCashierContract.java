/*
 * MVP contract for the staff list across all stores. The presenter's getCashierList(pageNo)
 * matches the model call that returns one page of workers. The view's only callback, onReturnList,
 * takes a List<Worker> of that type.
 */
package com.pelvano.wangpay.ui.cashier.contract;

import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the staff list (all stores), loaded page after page.
 */
public interface MineCashierContract {

    interface View extends IView {
        void onReturnList(List<Worker> workerList);
    }

    interface Model extends IModel {
        Observable<List<Worker>> getCashierList(int pageNo);
    }

    interface Presenter extends IPresenter {
        void getCashierList(int pageNo);
    }
}
