/*
 * Provides the bound bank card lookup as an Observable: it calls ApiService's myBindBankCardInfo,
 * then applies RxSchedulers.io_main and RxHelper.handleResult, the same chain that
 * BalanceModel.getBankInfo uses.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BankModel extends BaseModel implements BankContract.Model {

    @Inject
    public BankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankInfo> getBankInfo(Integer amountAccountType) {
        return mRepositoryManager.getRetrofitService("https://api.wallet.example/", ApiService.class)
                .myBindBankCardInfo(amountAccountType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
