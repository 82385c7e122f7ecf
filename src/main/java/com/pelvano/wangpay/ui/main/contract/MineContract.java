/*
 * Declares the view, model and presenter roles of the account tab. Each Presenter call has a Model
 * counterpart that returns an RxJava Observable, and the View receives the results through its
 * callbacks. Names differ between the layers, for example getAccountInfo and accountInfo, or
 * getShopList and getShopStoreList.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the "我" tab: the account info, the verification status, the avatar, the wallet
 * balance, the stores and the server's function list.
 */
public interface MineContract {

    interface View extends IView {
        UploadListener getUploadListener();

        void onReturnShopList(List<ShopStore> shopStoreList);

        void notInputPayInfo();

        void onReturnDynamicFunctionList(List<DynamicFunction> dynamicFunctionList);

        void getPayInfo(OperatorInfo operatorInfo);

        void onReturnAmountAccount(AmountAccount amountAccount);

        void onReturnAccountInfo(AccountInfo accountInfo);

        void onUpdate();
    }

    interface Model extends IModel {
        Observable<AccountInfo> accountInfo();

        Observable<OperatorInfo> applyOpenPayInfo();

        /**
         * The Observable carries Object, so success or failure is the only thing a caller learns.
         */
        Observable<Object> updateLogo(String headLogo);

        Observable<AmountAccount> amountAccount(int amountAccountType);

        /**
         * The model takes a page number but the presenter's getShopList takes none, so the
         * presenter's implementation chooses which page to request.
         */
        Observable<List<ShopStore>> getShopStoreList(int pageNo);

        Observable<List<DynamicFunction>> getDynamicFunction();
    }

    interface Presenter extends IPresenter {
        void getAccountInfo();

        void applyOpenPayInfo();

        void updateLogo(String headLogo);

        void amountAccount(int amountAccountType);

        void getShopList();

        void getDynamicFunction();
    }
}
