/*
 * Presenter for adding or editing a shop store. Each method starts a model request, subscribes to
 * it and reports the outcome to the view. On success both methods call the same doSuccess. A
 * failure arrives as a BaseCommonException, and its code and message go to showErrorTip. Every
 * subscription's Disposable is handed to the base presenter through addDispose.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddSubbranchPresenter extends BasePresenter<AddSubbranchContract.Model, AddSubbranchContract.View> implements AddSubbranchContract.Presenter {

    @Inject
    public AddSubbranchPresenter(AddSubbranchContract.View rootView, AddSubbranchContract.Model model) {
        super(rootView, model);
    }




    /**
     * Subscribing is what sets the request going. The RxSubscriber is typed Object, which accepts
     * the model's Boolean, and it is given mContext from BasePresenter.
     */
    @Override
    public void createShopStore(String storeName, String storeAddress) {
        mModel
            .createShopStore(storeName, storeAddress)
            .subscribe(new RxSubscriber<Object>(mContext) {
                // The emitted Boolean is ignored, so doSuccess runs whether the value is true or
                // false. Only the error path shows a tip.
                @Override
                protected void _onNext(Object o) {
                    mRootView.doSuccess();
                }

                @Override
                protected void _onError(BaseCommonException e) {
                    mRootView.showErrorTip(e.getCode(), e.getMessage());
                }

                // Registers the subscription with BasePresenter so it is held along with the
                // presenter's other requests.
                @Override
                protected void _onSubscribe(Disposable d) {
                    addDispose(d);
                }
            });
    }

    /**
     * Follows the same flow as createShopStore with the store id added. The view cannot tell from
     * doSuccess which of the two requests finished.
     */
    @Override
    public void modifyShopStore(Long shopStoreId, String storeName, String storeAddress) {
        mModel
                .modifyShopStore(shopStoreId,storeName, storeAddress)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.doSuccess();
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
}
