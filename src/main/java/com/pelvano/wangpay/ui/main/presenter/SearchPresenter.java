/*
 * Presenter for the search screen. It loads shop pages and order pages from the model and adds
 * per-day statistics to orders. Two injected collections hold shared state: map caches statistics
 * by formatted date, and cuurentSet records the dates whose statistics were already requested.
 * getOrderList tags orders whose date is in map and calls getTodayStats once for each new date.
 * When statistics arrive they are stored and the whole map goes to the view. clearCache swaps in
 * empty collections, so those dates will be requested again.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@FragmentScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {


    /**
     * Statistics keyed by the "year-month-day" date string that getOrderList builds from each
     * order's creation time.
     */
    Map<String, OrderStatistics> map;
    /**
     * Dates for which a statistics request has been started, whether or not it succeeded; it stops
     * a date from being requested twice.
     */
    Set<String> cuurentSet;

    @Inject
    public SearchPresenter(SearchContract.View rootView, SearchContract.Model model, Map<String, OrderStatistics> map, Set<String> cuurentSet) {
        super(rootView, model);
        this.map = map;
        this.cuurentSet = cuurentSet;
    }

    @Override
    public void getShopList(int pageNo) {
        mModel.getShopList(pageNo)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStoreList) {
                        mRootView.onReturnShopList(shopStoreList);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Shop list errors are ignored and nothing is reported to the view.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }
                });
    }

    @Override
    public void getOrderList(final Long shopStoreId, Integer pageNo) {
        // Every argument except the store id and page number is passed as null.
        mModel
                .getOrderList(null, null, null, null, null, shopStoreId, pageNo)
                .subscribe(new RxSubscriber<List<OrderInfo>>(mContext, false) {

                    @Override
                    protected void _onNext(List<OrderInfo> orderInfoList) {
                        for (OrderInfo orderInfo : orderInfoList) {
                            String date = TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatYMD);
                            // Only the formatted date is used for the lookup, so all orders from
                            // the same day share one statistics entry.
                            OrderStatistics orderStatistics = map.get(date);
                            if (orderStatistics == null) {
                                // Request the day's statistics only once per date
                                if (!cuurentSet.contains(date)) {
                                    // An order with no cached statistics is passed to the view
                                    // without a tag; for example, three orders from the same
                                    // uncached day cause one request and none of them is tagged in
                                    // this delivery.
                                    getTodayStats(shopStoreId, date);
                                    cuurentSet.add(date);
                                }
                            } else {
                                // The tag copies the day's total money and count from the cached
                                // statistics onto the order.
                                OrderInfo.OrderTag orderTag = new OrderInfo.OrderTag(date, orderStatistics.getTotalMoney(), orderStatistics.getTotalCount());
                                orderInfo.setOrderTag(orderTag);
                            }
                        }
                        // The list is delivered right away, without waiting for any statistics
                        // requests started in the loop.
                        mRootView.onReturnOrderList(orderInfoList);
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
    public void getTodayStats(Long shopStoreId, final String date) {
        mModel
                .getTodayStats(shopStoreId, date)
                .subscribe(new RxSubscriber<OrderStatistics>(mContext, false) {


                    @Override
                    protected void _onNext(OrderStatistics orderStats) {
                        // The result is cached under the requested date, so orders from that day
                        // that are loaded later get tagged straight away.
                        map.put(date, orderStats);
                        Object[] target = new String[]{};
                        Object[] keys = map.keySet().toArray(target);
                        // The view gets the whole map, not just the new entry, and can tag orders
                        // that were delivered before these statistics arrived.
                        mRootView.onReturnOrderStats(map);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // On failure the date stays in cuurentSet, so getOrderList will not request it
                    // again until clearCache runs.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }
                });
    }

    /**
     * New collections are assigned instead of clearing the injected ones, so any other holder of
     * the old instances keeps the old contents.
     */
    public void clearCache() {
        cuurentSet = new HashSet<>();
        map = new HashMap<>();
    }
}
