/*
 * Drives the home tab by subscribing to the model and writing the results into adapters and lists
 * that Dagger injects with the presenter. Banners go straight into mBannerAdapter, while applets
 * and dynamic functions are copied in place into the injected lists before their adapter is
 * notified, so the injected instances are kept. Today's takings update mTopAdapter and the view
 * and then end the refresh. mUserInfo starts as the injected value and may be replaced by
 * checkUserInfo, which isNotCashier reads afterwards, so checkUserInfo must run first for
 * isNotCashier to see the saved user.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Drives the home tab: today's takings in the top section, the function grid built from the
 * server's dynamic functions, the banners and the applets (each straight into its adapter), and
 * the shop info the verification popup needs.
 */
public class MainIndexPresenter extends BasePresenter<MainIndexContract.Model, MainIndexContract.View> implements MainIndexContract.Presenter {
    /**
     * Receives today's statistics before the view callback runs.
     */
    private final MainIndexTopAdapter mTopAdapter;
    private final FunctionAdapter mFunctionAdapter;
    private final AppletAdapter mAppletAdapter;
    private final BannerAdapter mBannerAdapter;
    /**
     * Not final because checkUserInfo replaces it with the user saved on the device.
     */
    private UserInfo mUserInfo;
    /**
     * Rebuilt by getDynamicFunction with one item for each function that has a code.
     */
    private final List<MarketManagerAdapter.MarketItem> mMarketItemList;
    /**
     * Holds every function from the last successful load, including any without a code.
     */
    private final List<DynamicFunction> mDynamicFunctionList;
    private final List<AppletBean> mAppletBeanList;

    @Inject
    public MainIndexPresenter(MainIndexContract.View rootView, MainIndexContract.Model model,
                              MainIndexTopAdapter topAdapter, FunctionAdapter functionAdapter,
                              AppletAdapter appletAdapter, BannerAdapter bannerAdapter, UserInfo userInfo,
                              List<MarketManagerAdapter.MarketItem> marketItemList,
                              List<DynamicFunction> dynamicFunctionList, List<AppletBean> appletBeanList) {
        super(rootView, model);
        this.mTopAdapter = topAdapter;
        this.mFunctionAdapter = functionAdapter;
        this.mAppletAdapter = appletAdapter;
        this.mBannerAdapter = bannerAdapter;
        this.mUserInfo = userInfo;
        this.mMarketItemList = marketItemList;
        this.mDynamicFunctionList = dynamicFunctionList;
        this.mAppletBeanList = appletBeanList;
    }

    /** False for a cashier (101), who may not manage the shop. */
    public boolean isNotCashier() {
        // Also false when no user info or no worker type is known. The null checks come first, so
        // the Integer is never unboxed while null and 101 is compared by value. Example: 102 gives
        // true, 101 gives false, and null gives false.
        return mUserInfo != null && mUserInfo.getWorkerType() != null && mUserInfo.getWorkerType() != 101;
    }

    /** Takes the user info saved last (a login or the main screen's refresh), for the role checks. */
    @Override
    public void checkUserInfo() {
        // DataHelper returns an Object, hence the cast; when the lookup gives null, the current
        // mUserInfo stays.
        UserInfo userInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        if (userInfo != null) {
            mUserInfo = userInfo;
        }
    }

    @Override
    public void getShopInfo() {
        // Uses the one-argument RxSubscriber constructor, unlike the other requests in this class,
        // which pass false.
        mModel.getShopInfo()
                .subscribe(new RxSubscriber<ShopInfo>(mContext) {
                    @Override
                    protected void _onNext(ShopInfo shopInfo) {
                        mRootView.onGetShopInfo(shopInfo);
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

    @Override
    public void getTodayStats(Long shopId, String date) {
        mModel.getTodayStats(shopId, date)
                .subscribe(new RxSubscriber<OrderStatistics>(mContext, false) {
                    @Override
                    protected void _onNext(OrderStatistics orderStatistics) {
                        // The adapter is updated before the view callback, and stopRefresh runs
                        // last.
                        mTopAdapter.setOrderStatistics(orderStatistics);
                        mRootView.onReturnTodayStatistic(orderStatistics);
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // stopRefresh also runs on failure, so the refresh ends on both paths; the
                        // tip then shows the exception's code and message.
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getADBanner() {
        mModel.getADBanner()
                .subscribe(new RxSubscriber<List<ADBannerItem>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ADBannerItem> adBannerItems) {
                        // The list is handed over directly, not copied into an injected list as
                        // the applets and functions are.
                        mBannerAdapter.setAdBannerItemList(adBannerItems);
                    }

                    // Errors are dropped: the previous banners stay and the view gets no tip.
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
    public void getAppletList() {
        mModel.getAppletList()
                .subscribe(new RxSubscriber<List<AppletBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<AppletBean> appletBeans) {
                        // Cleared and refilled in place so the injected instance is kept; an empty
                        // response empties the applet list.
                        mAppletBeanList.clear();
                        mAppletBeanList.addAll(appletBeans);
                        mAppletAdapter.notifyDataSetChanged();
                    }

                    // Errors are swallowed, so a failed load leaves the previous applets on screen
                    // and shows nothing.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /** The grid: one item per dynamic function, in the server's order. */
    @Override
    public void getDynamicFunction() {
        mModel.getDynamicFunction()
                .subscribe(new RxSubscriber<List<DynamicFunction>>(mContext, false) {
                    @Override
                    protected void _onNext(List<DynamicFunction> dynamicFunctions) {
                        mDynamicFunctionList.clear();
                        mDynamicFunctionList.addAll(dynamicFunctions);
                        mMarketItemList.clear();
                        for (DynamicFunction function : dynamicFunctions) {
                            // Functions without a code get no grid item but stay in
                            // mDynamicFunctionList. Example: four functions, one with a null code,
                            // give four entries there and three market items.
                            if (function.getFunctionCode() == null) {
                                continue;
                            }
                            // Every item is built with true as its third argument.
                            mMarketItemList.add(new MarketManagerAdapter.MarketItem(function.getFunctionName(),
                                    function.getFunctionCode(), true, function.getFunctionImage(), function.getFunctionLink()));
                        }
                        // Only the function adapter is notified, and only after both lists have
                        // been rebuilt.
                        mFunctionAdapter.notifyDataSetChanged();
                    }

                    // As with banners and applets, a failure keeps the last grid and reports
                    // nothing.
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
