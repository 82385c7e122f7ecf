package com.pelvano.wangpay.ui.wallet.contract;

import com.pelvano.wangpay.bean.BankInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the bound bank card lookup (the same call BalanceContract has as getBankInfo).
 */
public interface BankContract {

    interface View extends IView {
        void onReturnBankInfo(BankInfo bankInfo);
    }

    interface Model extends IModel {
        Observable<BankInfo> getBankInfo(Integer amountAccountType);
    }

    interface Presenter extends IPresenter {
        void getBankInfo(Integer amountAccountType);
    }
}
