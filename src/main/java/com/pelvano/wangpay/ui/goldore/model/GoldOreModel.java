/*
 * Supplies the gold ore contract's data calls as Observables over GoldApiService. Every method
 * fetches the service from the repository manager for the same base URL and calls one endpoint. It
 * applies io_main and then handleResult, which yields the payload type given in its type argument.
 * The presenter subscribes to these Observables.
 */
package com.pelvano.wangpay.ui.goldore.model;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.http.api.GoldApiService;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GoldOreModel extends BaseModel implements GoldOreContract.Model {

    @Inject
    public GoldOreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> isOpenGoldCoin() {
        // The service is requested on each call rather than held in a field, so every request goes
        // through the repository manager.
        return mRepositoryManager.getRetrofitService("https://api.goldpay.example/", GoldApiService.class)
                .isOpenGoldCoin()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> openGoldCoin() {
        return mRepositoryManager.getRetrofitService("https://api.goldpay.example/", GoldApiService.class)
                .openGoldCoin()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<List<GoldCoin>> goldCoinList(Integer useBillStatus, int pageNo) {
        return mRepositoryManager.getRetrofitService("https://api.goldpay.example/", GoldApiService.class)
                .newGoldCoinList(useBillStatus, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<GoldCoin>>handleResult());
    }

    @Override
    public Observable<Boolean> getGoldCoin(Long goldCoinBillId) {
        return mRepositoryManager.getRetrofitService("https://api.goldpay.example/", GoldApiService.class)
                .getGolnCoin(goldCoinBillId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<GoldProduceInfo> getProduceInfo() {
        return mRepositoryManager.getRetrofitService("https://api.goldpay.example/", GoldApiService.class)
                .getProduceInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<GoldProduceInfo>handleResult());
    }
}
