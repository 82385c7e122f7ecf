/*
 * The Presenter call takes the same store id and page number as the Model's Observable query, and
 * the View receives the resulting workers through onReturnWorkerList.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the branch-store detail screen: the store's workers.
 */
public interface SubbranchDetailContract {

    interface View extends IView {
        void onReturnWorkerList(List<Worker> data);
    }

    interface Model extends IModel {
        Observable<List<Worker>> shopWorkerList(Long shopStoreId, int pageNo);
    }

    interface Presenter extends IPresenter {
        void shopWorkerList(Long shopStoreId, int pageNo);
    }
}
