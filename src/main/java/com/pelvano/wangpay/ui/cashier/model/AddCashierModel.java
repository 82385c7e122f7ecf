/*
 * Backs the add-cashier screen: it creates, modifies and removes a shop worker, resets a worker's
 * password, and pages through shop stores. Each method asks the repository manager inherited from
 * BaseModel for a Retrofit service interface at one fixed base URL. It then applies the same two
 * transformers, RxSchedulers.io_main() followed by RxHelper.handleResult(), and returns the
 * resulting Observable. No state is kept between calls, so the methods can be called in any order.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AddCashierModel extends BaseModel implements AddCashierContract.Model {

    /**
     * Built through injection; the repository manager handed to BaseModel here is what every
     * method reads as mRepositoryManager.
     */
    @Inject
    public AddCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> createWorker(final Long shopStoreId,
                                            String phoneNum,
                                            String fullName,
                                            String headLogo,
                                            Integer workerType) {
        // The service interface is requested from the repository manager on each call rather than
        // kept in a field; createShopWorker's response then passes through the two transformers to
        // become the Boolean this method emits.
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", WorkerApi.class)
                .createShopWorker(shopStoreId, phoneNum, fullName, headLogo, workerType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> modifyWorker(Long shopWorkerUserId,
                                            Long shopStoreId,
                                            String fullName,
                                            String headLogo,
                                            Integer workerType) {
        // Unlike createWorker, this call is keyed by the worker's id and carries no phone number,
        // so this path never sends a new phone number.
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", WorkerApi.class)
                .modifyShopWorker(shopWorkerUserId, shopStoreId, fullName, headLogo, workerType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ShopStore>> shopStoreList(int pageNo) {
        // The only method here that uses SubbranchApi instead of WorkerApi; pageNo is forwarded
        // unchanged and a page arrives as a List of ShopStore.
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", SubbranchApi.class)
                .shopStoreList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> removeWorker(Long shopWorkerUserId) {
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", WorkerApi.class)
                .removeShopWorker(shopWorkerUserId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> resetPass(Long shopWorkerUserId) {
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", WorkerApi.class)
                .shopWorkerResetPass(shopWorkerUserId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
