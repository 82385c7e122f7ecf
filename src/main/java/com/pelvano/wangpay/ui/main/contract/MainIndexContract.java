/*
 * Declares the model, view and presenter roles of the main index screen. The model fetches shop
 * info, day statistics for a store and date, banner items, applets and dynamic functions as RxJava
 * Observables. Besides its result callbacks, the view hands out click listeners for the top menu,
 * function, applet and banner adapters and for the shop selection dialog, so code holding only the
 * View can wire those parts back to it. The store id is a boxed Long in both the model and the
 * presenter, so it can be null.
 */
package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import io.reactivex.Observable;

import java.util.List;

public interface MainIndexContract {

    interface Model extends IModel {

        Observable<ShopInfo> getShopInfo();

        Observable<OrderStatistics> getTodayStats(Long shopStoreId, String date);

        Observable<List<ADBannerItem>> getADBanner();

        Observable<List<AppletBean>> getAppletList();

        Observable<List<DynamicFunction>> getDynamicFunction();

    }

    interface View extends IView {
        void onGetShopInfo(ShopInfo shopInfo);

        void onReturnTodayStatistic(OrderStatistics orderStatistic);

        MainIndexTopAdapter.TopMenuClickListener getTopMenuClickListener();

        FunctionAdapter.FunctionClickListener getFunctionListener();

        AppletAdapter.AppletClickLinstener getAppletClickLinstener();

        BannerAdapter.BannerClickListener getBannerClickListener();

        SelectStringDialog.OnSelectedListener getShopSelectListener();
    }

    interface Presenter extends IPresenter {

        void getShopInfo();

        void getTodayStats(Long shopId, String date);

        void checkUserInfo();

        void getADBanner();

        void getAppletList();

        void getDynamicFunction();
    }
}
