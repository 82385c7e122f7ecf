/*
 * Every public method follows the same pattern. It subscribes to one Observable from the
 * main-screen model with an RxSubscriber, passes the Disposable to the base presenter's addDispose
 * in _onSubscribe, and then either hands the result to mRootView or stores it where other screens
 * read it: the device data, the application's common data or preferences. Only getUserInfo and
 * checkShopPay show errors to the user. getShopStoreList acts on one error code, and every other
 * method ignores failures. checkShopPay and updateChannelId first check a condition and may send
 * no request at all. The methods share no state beyond the view, the model and the context, so
 * they can be called in any order.
 */
package com.pelvano.wangpay.ui.main.presenter;

import android.text.TextUtils;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Drives the main screen: what it loads on start (user info, pay channel, stores, card colours,
 * verification status, the start-up ads, the upgrade check), the push channel id sent to the
 * server, and the shop's payment check before the cashier opens.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> implements MainContract.Presenter {

    @Inject
    public MainPresenter(MainContract.View rootView, MainContract.Model model) {
        super(rootView, model);
    }

    /** The user info, saved as the device data "userInfo" that the tabs read. */
    @Override
    public void getUserInfo() {
        mModel.getMineUserInfo()
                .subscribe(new RxSubscriber<UserInfo>(mContext, false) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        // The result is saved before the view is told about it. Anything the view
                        // runs from onReturnUserInfo that reads "userInfo" therefore already finds
                        // the new value.
                        DataHelper.saveDeviceData(mContext, "userInfo", userInfo);
                        mRootView.onReturnUserInfo(userInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** Checks that the shop may take payments; only when the cashier entry is shown. */
    @Override
    public void checkShopPay() {
        // When the view reports that the purchase entry is gone, no request is made and onPay is
        // never called.
        if (mRootView.isPurchaseGone()) {
            return;
        }
        mModel.checkShopPay()
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // The response body is not used. A successful check alone opens the
                        // payment flow.
                        mRootView.onPay();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** The first page of the stores, kept as the common data "cache_shop_list" (the store pickers). */
    @Override
    public void getShopStoreList() {
        // Asks for page 1 only, so the cache holds just the first page of stores.
        mModel.getShopStoreList(1)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStores) {
                        // Replaces whatever list was cached before.
                        WangApplication.getApp().saveCommonData("cache_shop_list", shopStores);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // -1: no store yet
                        if (e.getCode() == -1) {
                            // Caches an empty list for code -1, so readers find "no stores"
                            // instead of a missing entry. Any other error leaves the previous
                            // cache as it was.
                            WangApplication.getApp().saveCommonData("cache_shop_list", new ArrayList<ShopStore>());
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** The member card colours by colour id, kept as the preference "extra_card_color". */
    @Override
    public void getCardColorList() {
        mModel.getCardColor()
                .subscribe(new RxSubscriber<List<CardColor>>(mContext, false) {
                    @Override
                    protected void _onNext(List<CardColor> cardColors) {
                        // A LinkedHashMap keeps the order the server sends. If two colours share
                        // an id, the later one replaces the earlier value but keeps the first
                        // one's position. For example, ids 3, 5, 3 give the keys 3 and 5, with key
                        // 3 holding the second colour.
                        Map<Long, VipCardConfig> colorMap = new LinkedHashMap<>();
                        for (CardColor cardColor : cardColors) {
                            colorMap.put(cardColor.getShopMemberCardColorId(), new VipCardConfig(cardColor));
                        }
                        // The whole map is replaced each time. On error the previously saved map
                        // stays in place.
                        PreferenceUtil.saveObject(mContext, "extra_card_color", colorMap);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** The merchant's verification (开通支付) status. */
    @Override
    public void applyOpenPayInfo() {
        mModel.applyOpenPayInfo()
                .subscribe(new RxSubscriber<OperatorInfo>(mContext, false) {
                    @Override
                    protected void _onNext(OperatorInfo operatorInfo) {
                        // Failures are ignored, so on error the view keeps whatever status it
                        // showed before.
                        mRootView.getPayInfo(operatorInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** appCode 0 = the check at start, 1 = the user asked. */
    @Override
    public void upGradeApp(int appCode) {
        mModel.upGradeApp(appCode)
                .subscribe(new RxSubscriber<UpgradeInfo>(mContext, false) {
                    @Override
                    protected void _onNext(UpgradeInfo upgradeInfo) {
                        // The view receives every answer the server returns. Deciding whether an
                        // upgrade is actually needed is left to onNeedUpgrade.
                        mRootView.onNeedUpgrade(upgradeInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Sends the push client id (preference "channelId", saved by BroadcastUtils.updateChannel)
     * with the push platform it belongs to (preference "usePl", saved at login).
     */
    @Override
    public void updateChannelId() {
        String channelId = DataHelper.getStringSF(mContext, "channelId");
        // With no saved id, whether null or empty, nothing is sent.
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        // The reply and any error are both ignored, so the request is sent once with no retry.
        mModel.updateChannelId(channelId, PreferenceUtil.readIntValue(mContext, "usePl"))
                .subscribe(new RxSubscriber<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getPayChannel() {
        // Failures are ignored, so onReturnPayChannel runs only when the request succeeds.
        mModel.getPayChannel()
                .subscribe(new RxSubscriber<PayChannel>(mContext, false) {
                    @Override
                    protected void _onNext(PayChannel payChannel) {
                        mRootView.onReturnPayChannel(payChannel);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** The start-up ads, without those the user has already opened (preference "adIds"). */
    @Override
    public void firstScreenPopupAdList() {
        mModel.firstScreenPopupAdList()
                .subscribe(new RxSubscriber<List<Ads>>(mContext, false) {
                    @Override
                    protected void _onNext(List<Ads> adsList) {
                        // The saved ids are split on commas. For example, "12,15" becomes ["12",
                        // "15"].
                        List<String> opened = Arrays.asList(PreferenceUtil.readStringValue(mContext, "adIds").split(","));
                        List<Ads> shown = new ArrayList<>();
                        for (Ads ads : adsList) {
                            // Each ad's id is compared as a string. With "12,15" saved, ads 12 and
                            // 15 are dropped and ad 20 is kept.
                            if (!opened.contains(String.valueOf(ads.getAdId()))) {
                                shown.add(ads);
                            }
                        }
                        // When every ad has already been opened, or the server sends none, the
                        // view is not called.
                        if (!shown.isEmpty()) {
                            mRootView.onReturnAdsList(shown);
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
