/*
 * Fetches fee rates and the signable agreements as RxJava Observables through a Retrofit
 * ApiService obtained from the repository manager. Both calls use the same base address and the
 * same two-step compose chain.
 */
package com.pelvano.wangpay.ui.rate.model;

import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RateModel extends BaseModel implements RateContract.Model {

    @Inject
    public RateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<FeeRate>> payFeeRate(Integer payInterfaceChannelType) {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .payFeeRate(payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AgreementBean>> getAgreement() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .contractSignList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
