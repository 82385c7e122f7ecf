/*
 * Fetches one page of the shop's workers for the cashier list screen, using the same repository
 * manager, base URL and transformer chain as AddCashierModel.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MineCashierModel extends BaseModel implements MineCashierContract.Model {

    @Inject
    public MineCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Worker>> getCashierList(int pageNo) {
        // shopWorkerList gets null as its first argument, so only pageNo varies between calls;
        // after handleResult the page is emitted as a List of Worker.
        return mRepositoryManager.getRetrofitService("https://api.cashier.example/", WorkerApi.class)
                .shopWorkerList(null, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
