/*
 * Fetches and updates the merchant's POS devices over Retrofit. Each method gets the
 * TerminalApiService from the injected repository manager for the same backend and calls one
 * endpoint. It then applies RxSchedulers.io_main and, after it, RxHelper.handleResult, whose
 * output is what callers subscribe to.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The merchant's devices: list, one device, and saving a device's store and name.
 */
public class TerminalModel extends BaseModel implements TerminalContract.Model {

    /**
     * Dagger builds the model through this constructor. The manager passed to super is the
     * mRepositoryManager that every method reads.
     */
    @Inject
    public TerminalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PosTerminal>> getTerminalList(int pageNo) {
        // The service is requested from the manager on every call instead of cached in a field, so
        // reuse of instances is left to the repository manager.
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .posTerminalList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PosTerminal> singleTerminal(Long posTerminalId) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .singlePosTerminal(posTerminalId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyTerminal(Long posTerminalId, Long shopStoreId, String posTerminalName) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .modifyPosTerminal(posTerminalId, shopStoreId, posTerminalName)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
