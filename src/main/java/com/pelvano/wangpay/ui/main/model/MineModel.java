/*
 * Each method sends one account-tab request as a fresh Observable. It looks up a Retrofit service
 * for a base URL, calls one endpoint, and composes RxSchedulers.io_main() and then
 * RxHelper.handleResult(). Account and verification data come from ShopApi, the avatar change and
 * dynamic functions from ApiService on the payservice host, the wallet balance from ApiService on
 * the wallet host, and the store list from SubbranchApi. Nothing is cached, so every call sends a
 * new request.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我：账户信息、认证信息、修改头像、钱包余额、门店列表、功能列表
 */
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountInfo> accountInfo() {
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .accountInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<AccountInfo>handleResult());
    }

    @Override
    public Observable<OperatorInfo> applyOpenPayInfo() {
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .applyOpenPayInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<OperatorInfo>handleResult());
    }

    @Override
    public Observable<Object> updateLogo(String headLogo) {
        // headLogo is the only argument sent to modifyMyInfo, and the result is untyped, so only
        // success or failure reaches the subscriber.
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .modifyMyInfo(headLogo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AmountAccount> amountAccount(int amountAccountType) {
        // Uses the same ApiService interface as the other calls but is bound to the wallet base
        // URL; the repository manager is asked per URL, so the host decides where this request
        // goes. amountAccountType is forwarded unchanged.
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .myAmountAccount(amountAccountType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<AmountAccount>handleResult());
    }

    @Override
    public Observable<List<ShopStore>> getShopStoreList(int pageNo) {
        // pageNo goes unchanged to SubbranchApi.shopStoreList, so the caller counts the pages.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", SubbranchApi.class)
                .shopStoreList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<ShopStore>>handleResult());
    }

    @Override
    public Observable<List<DynamicFunction>> getDynamicFunction() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .dynamicFunctionList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<DynamicFunction>>handleResult());
    }
}
