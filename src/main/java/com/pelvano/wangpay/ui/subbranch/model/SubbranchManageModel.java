/*
 * Fetches one page of shop stores from SubbranchApi and returns it as an Observable of a ShopStore
 * list for SubbranchManagePresenter. The Retrofit service comes from the inherited repository
 * manager. The io_main and handleResult transformers are applied in that order.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchManageModel extends BaseModel implements SubbranchManageContract.Model {


    @Inject
    public SubbranchManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The explicit type witness on handleResult fixes the result type, so the chain returns
     * Observable of List of ShopStore. The other models leave this type to inference.
     */
    @Override
    public Observable<List<ShopStore>> shopStoreList(int pageNo) {
        return mRepositoryManager
                .getRetrofitService("https://pay-server.example/", SubbranchApi.class)
                .shopStoreList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<ShopStore>>handleResult());
    }
}
