/*
 * Only the page number crosses each boundary: the Presenter call and the Model's Observable both
 * take it. The View gets each page's stores through onLoadData, with no store or filter argument.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the branch-store list, loaded page by page.
 */
public interface SubbranchManageContract {

    interface View extends IView {
        void onLoadData(List<ShopStore> dataList);
    }

    interface Model extends IModel {
        Observable<List<ShopStore>> shopStoreList(int pageNo);
    }

    interface Presenter extends IPresenter {
        void shopStoreList(int pageNo);
    }
}
