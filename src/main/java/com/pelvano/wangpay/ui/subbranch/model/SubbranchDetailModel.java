/*
 * Fetches one page of a shop store's workers from WorkerApi and returns it as an Observable of a
 * worker list for SubbranchDetailPresenter. The service is looked up through the inherited
 * repository manager on every call. The io_main transformer is applied before handleResult.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.http.api.WorkerApi;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchDetailModel extends BaseModel implements SubbranchDetailContract.Model {


    @Inject
    public SubbranchDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * shopStoreId and pageNo are passed through unchanged. This method does no paging arithmetic,
     * so the page numbering is whatever WorkerApi expects.
     */
    @Override
    public Observable<List<Worker>> shopWorkerList(Long shopStoreId, int pageNo) {
        return mRepositoryManager
                .getRetrofitService("https://pay-server.example/", WorkerApi.class)
                .shopWorkerList(shopStoreId, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
