/*
 * Declares the three sides of a model-view-presenter split for the shop-info screen. Each
 * Presenter method takes the same arguments as the Model method of the same name. The Model
 * answers as an RxJava Observable, and the View receives each outcome through its own callback.
 * Nothing here holds state, and the order of calls is left to the implementations.
 */
package com.pelvano.wangpay.ui.shop.contract;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the shop-info screen: load the shop, open it when it is not open yet, list the
 * business categories and save the changed shop.
 */
public interface SubmitShopInfoContract {

    interface View extends IView {
        void onReturnCategoryList(List<ShopCategory> shopCategories);

        void onGetShopInfo(ShopInfo shopInfo);

        void onOpenSuccess();

        void onModified();
    }

    interface Model extends IModel {
        Observable<List<ShopCategory>> shopCategoryList(Long shopCategoryId);

        /**
         * Takes fourteen separate values rather than a ShopInfo; the coordinates travel as strings
         * and the area ids as nullable Long.
         */
        Observable<Boolean> modifyShopInfo(String shopName, String shopLogo, String shopTel, String shopImages,
                                           String shopAddress, Long provinceId, Long cityId, Long districtId,
                                           String longitude, String latitude, String businessHours, Integer isBusiness,
                                           String shopNotice, String doorNumber);

        Observable<ShopInfo> getShopInfo();

        Observable<Boolean> openShop();
    }

    interface Presenter extends IPresenter {
        void shopCategoryList(Long shopCategoryId);

        /**
         * Same fourteen values in the same order as the Model's modifyShopInfo.
         */
        void modifyShopInfo(String shopName, String shopLogo, String shopTel, String shopImages,
                            String shopAddress, Long provinceId, Long cityId, Long districtId,
                            String longitude, String latitude, String businessHours, Integer isBusiness,
                            String shopNotice, String doorNumber);

        void getShopInfo();

        void openShop();
    }
}
