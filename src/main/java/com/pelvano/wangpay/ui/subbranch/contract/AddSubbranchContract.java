/*
 * Pairs a Model that sends a store's name and address to be created, or changed together with its
 * id, with a Presenter offering the same two calls. Both paths report through the single
 * argument-free doSuccess callback, so the View cannot tell which one finished.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the add / edit branch-store screen.
 */
public interface AddSubbranchContract {

    interface View extends IView {
        void doSuccess();
    }

    interface Model extends IModel {
        Observable<Boolean> createShopStore(String storeName, String storeAddress);

        Observable<Boolean> modifyShopStore(Long shopStoreId, String storeName, String storeAddress);
    }

    interface Presenter extends IPresenter {
        void createShopStore(String storeName, String storeAddress);

        void modifyShopStore(Long shopStoreId, String storeName, String storeAddress);
    }
}
