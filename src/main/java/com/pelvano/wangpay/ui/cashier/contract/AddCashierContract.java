/*
 * MVP contract for the screen that creates or edits a store worker, removes one, resets its
 * password and loads the stores it can belong to. Each Presenter method takes the same arguments
 * as the Model method of the same name but returns nothing. Results therefore reach the screen
 * only through the View callbacks, while the Model reports each change as an Observable<Boolean>
 * and the stores as a list.
 */
package com.pelvano.wangpay.ui.cashier.contract;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the add / edit worker screen: create, modify, remove a worker, reset its password,
 * and the stores it can belong to.
 */
public interface AddCashierContract {

    interface View extends IView {
        void doSuccess(String message);

        UploadListener getUploadListener();

        void onResetPass();

        void onLoadData(List<ShopStore> shopStores);
    }

    interface Model extends IModel {
        /**
         * Only creation takes a phone number. modifyWorker identifies the worker by user id and
         * has no phone parameter, so the phone number cannot be changed through this contract.
         */
        Observable<Boolean> createWorker(Long shopStoreId, String phoneNum, String fullName, String headLogo, Integer workerType);

        Observable<Boolean> modifyWorker(Long shopWorkerUserId, Long shopStoreId, String fullName, String headLogo, Integer workerType);

        /**
         * Paged: each call yields one page of stores for the given pageNo, not the full list.
         */
        Observable<List<ShopStore>> shopStoreList(int pageNo);

        Observable<Boolean> removeWorker(Long shopWorkerUserId);

        Observable<Boolean> resetPass(Long shopWorkerUserId);
    }

    interface Presenter extends IPresenter {
        void createWorker(Long shopStoreId, String phoneNum, String fullName, String headLogo, Integer workerType);

        void modifyWorker(Long shopWorkerUserId, Long shopStoreId, String fullName, String headLogo, Integer workerType);

        void shopStoreList(int pageNo);

        void removeWorker(Long shopWorkerUserId);

        void resetPass(Long shopWorkerUserId);
    }
}
