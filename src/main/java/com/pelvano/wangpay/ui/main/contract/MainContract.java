/*
 * Declares the model, view and presenter roles of the main screen, built on the common library's
 * IModel, IView and IPresenter. The model returns RxJava Observables for user info, store lists,
 * card colours, payment opening info, the shop payment check, upgrade info, channel id updates,
 * the pay channel and popup ads. The view receives these results through its callbacks. Apart from
 * the app code, presenter methods take no arguments. So the presenter must supply values such as
 * the user type for getShopStoreList and the vendor id and operate flag for updateChannelId.
 */
package com.pelvano.wangpay.ui.main.contract;

import androidx.fragment.app.FragmentManager;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    interface Model extends IModel {
        Observable<UserInfo> getMineUserInfo();

        Observable<List<ShopStore>> getShopStoreList(int userType);

        Observable<List<CardColor>> getCardColor();

        Observable<OperatorInfo> applyOpenPayInfo();

        Observable<Object> checkShopPay();

        Observable<UpgradeInfo> upGradeApp(int  appCode);

        Observable<Object> updateChannelId(String vendorId, Integer operate);

        Observable<PayChannel> getPayChannel();

        Observable<List<Ads>> firstScreenPopupAdList();
    }

    interface View extends IView {
        void onReturnUserInfo(UserInfo userInfo);

        void onPay();

        void getPayInfo(OperatorInfo operatorInfo);

        void onNeedUpgrade(UpgradeInfo upgradeInfo);

        void onReturnPayChannel(PayChannel payChannel);

        void onReturnAdsList(List<Ads> adsList);

        FragmentManager provideFragmentManager();

        boolean isPurchaseGone();
    }

    interface Presenter extends IPresenter {
        void getUserInfo();

        void checkShopPay();

        void getShopStoreList();

        void getCardColorList();

        void applyOpenPayInfo();

        void upGradeApp(int appCode);

        void updateChannelId();

        void getPayChannel();

        void firstScreenPopupAdList();

    }
}
