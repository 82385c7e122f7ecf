/*
 * Turns each model call in the add-money-code contract into a Retrofit request, using a service
 * that the repository manager builds for one shared base URL. Every method applies the same two
 * transformers in the same order: RxSchedulers.io_main for threading, then RxHelper.handleResult
 * to shape the response into the type the contract declares. Creating, editing and loading go
 * through MoneyCodeApi, and terminal binding goes through TerminalApiService.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.http.api.MoneyCodeApi;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddMoneyCodeModel extends BaseModel implements AddMoneyCodeContract.Model {
    @Inject
    public AddMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> addMoneyCode(Long shopStoreId, String codeName, String qrCodeValue) {
        // Retrofit's Observable calls are cold, so nothing is sent until the caller subscribes,
        // and each subscription sends the request again.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .createMoneyCode(shopStoreId, codeName, qrCodeValue)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> posTerminalBindMoneyCode(Long posTerminalId, String codeName, String qrCodeValue) {
        // Terminal binding uses a different service interface but the same host, and it takes the
        // terminal id where creation takes the store id.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", TerminalApiService.class)
                .posTerminalBindMoneyCode(posTerminalId, codeName, qrCodeValue)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyMoneyCode(Long moneyCodeId, String codeName, String dylifeMaterialId) {
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .modifyMoneyCode(moneyCodeId, codeName, dylifeMaterialId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MoneyCode> getMoneyCode(Long moneyCodeId) {
        // The return type forces handleResult's output to be inferred as MoneyCode here, while the
        // other methods infer Object.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .singleMoneyCode(moneyCodeId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
