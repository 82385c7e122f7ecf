/*
 * Loads a page of shop stores and drives the view's list together with its refresh and loading
 * indicators. A page is delivered through onLoadData. The indicators are stopped when the request
 * completes or when it fails. Each subscription is registered with the base presenter through
 * addDispose.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchManagePresenter extends BasePresenter<SubbranchManageContract.Model, SubbranchManageContract.View> implements SubbranchManageContract.Presenter {

    @Inject
    public SubbranchManagePresenter(SubbranchManageContract.View rootView, SubbranchManageContract.Model model) {
        super(rootView, model);
    }

    /**
     * pageNo is forwarded unchanged, so the caller decides which page to ask for.
     */
    @Override
    public void shopStoreList(int pageNo) {
        mModel
            .shopStoreList(pageNo)
            .subscribe(new RxSubscriber<List<ShopStore>>(mContext) {
                // onLoadData receives the list exactly as delivered, including an empty one.
                @Override
                protected void _onNext(List<ShopStore> shopStores) {
                    mRootView.onLoadData(shopStores);
                }

                // Both indicators are stopped before the tip is shown, so a failed request does
                // not leave them running.
                @Override
                protected void _onError(BaseCommonException e) {
                    mRootView.stopRefresh();
                    mRootView.stopLoading();
                    mRootView.showErrorTip(e.getCode(), e.getMessage());
                }

                // super.onComplete() runs first, so RxSubscriber's own completion handling happens
                // before the view is updated. stopRefresh and stopLoading run here and also on the
                // error path, before showErrorTip.
                @Override
                public void onComplete() {
                    super.onComplete();
                    mRootView.stopRefresh();
                    mRootView.stopLoading();
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addDispose(d);
                }
            });
    }
}
