/*
 * Connects the shop-info view to its model: each method calls the matching model Observable,
 * subscribes with an RxSubscriber and reports back to the view. Each result goes to a view
 * callback for that request, while every failure goes to showErrorTip with the exception's code
 * and message. Each subscription's Disposable is handed to addDispose, so the presenter holds all
 * of them. The model and view come in through the constructor and are read as mModel and
 * mRootView.
 */
package com.pelvano.wangpay.ui.shop.presenter;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubmitShopInfoPresenter extends BasePresenter<SubmitShopInfoContract.Model, SubmitShopInfoContract.View>
        implements SubmitShopInfoContract.Presenter
{

    @Inject
    public SubmitShopInfoPresenter(SubmitShopInfoContract.View rootView,SubmitShopInfoContract.Model model) {
        super(rootView, model);
    }

    /**
     * Passes the category id straight to the model and hands the returned list to
     * onReturnCategoryList unchanged.
     */
    @Override
    public void shopCategoryList(Long shopCategoryId) {
        mModel.shopCategoryList(shopCategoryId)
                .subscribe(new RxSubscriber<List<ShopCategory>>(mContext,false) {
                    @Override
                    protected void _onNext(List<ShopCategory> shopCategoryList) {
                        mRootView.onReturnCategoryList(shopCategoryList);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    // Registers the subscription with the presenter through addDispose; the other
                    // three requests do the same.
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Fills blank coordinates with a default before sending, then calls onModified on success; the
     * Boolean itself is not checked, so any emitted value counts as success.
     */
    @Override
    public void modifyShopInfo(String shopName, String shopLogo, String shopTel, String shopImages, String shopAddress, Long provinceId, Long cityId, Long districtId, String longitude, String latitude, String businessHours, Integer isBusiness, String shopNotice, String doorNumber) {
        // TextUtils.isEmpty treats null and "" alike, so a longitude of null or "" is sent as
        // "0.00000" while a value such as "116.39" passes through unchanged; latitude below
        // follows the same rule.
        String mLongitude = "0.00000";
        if (!TextUtils.isEmpty(longitude)) {
            mLongitude = longitude;
        }
        String mLatitude = "0.00000";
        if (!TextUtils.isEmpty(latitude)) {
            mLatitude = latitude;
        }
        mModel.modifyShopInfo(shopName, shopLogo, shopTel, shopImages, shopAddress, provinceId, cityId, districtId,
                mLongitude, mLatitude, businessHours, isBusiness, shopNotice, doorNumber)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mRootView.onModified();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Loads the current shop and passes the ShopInfo to onGetShopInfo as received.
     */
    @Override
    public void getShopInfo() {
        mModel.getShopInfo()
                .subscribe(new RxSubscriber<ShopInfo>(mContext,false) {
                    @Override
                    protected void _onNext(ShopInfo shopInfo) {
                        mRootView.onGetShopInfo(shopInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Asks the model to open the shop and calls onOpenSuccess on any emitted value, whatever the
     * Boolean holds.
     */
    @Override
    public void openShop() {
        mModel.openShop()
                .subscribe(new RxSubscriber<Boolean>(mContext,false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mRootView.onOpenSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
