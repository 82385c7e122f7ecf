/*
 * Sends create and modify requests for a shop store to SubbranchApi and returns them as
 * Observables for the presenter to subscribe to. Both methods get the Retrofit service from the
 * repository manager inherited from BaseModel, using the same fixed base URL. Both then apply the
 * same two transformers in the same order.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddSubbranchModel extends BaseModel implements AddSubbranchContract.Model {

    @Inject
    public AddSubbranchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The emitted Boolean is whatever RxHelper.handleResult produces from the service response. It
     * is the last transformer, so it runs after io_main has been applied.
     */
    @Override
    public Observable<Boolean> createShopStore(String storeName, String storeAddress) {
        return mRepositoryManager
                .getRetrofitService("https://pay-server.example/", SubbranchApi.class)
                .createShopStore(storeName, storeAddress)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * shopStoreId is a boxed Long and is forwarded unchecked, so a null id reaches the API call as
     * it is.
     */
    @Override
    public Observable<Boolean> modifyShopStore(Long shopStoreId, String storeName, String storeAddress) {
        return mRepositoryManager
                .getRetrofitService("https://pay-server.example/", SubbranchApi.class)
                .modifyShopStore(shopStoreId, storeName, storeAddress)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
