/*
 * Drives the add and edit cashier screen: each method starts one request through the model and
 * routes its outcome back to the view. For create, modify and remove, success goes to doSuccess
 * with a fixed message. A password reset reports to onResetPass and a store page to onLoadData,
 * while failures go to showErrorTip with the exception's code and message. Each subscription is
 * handed to addDispose from _onSubscribe, which runs before any result or error is delivered.
 * Calls are independent, and nothing here stops a second request while one is still running.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddCashierPresenter extends BasePresenter<AddCashierContract.Model, AddCashierContract.View> implements AddCashierContract.Presenter {

    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; the factory sets it right after construction.
     */
    @Inject
    List<ShopStore> mShopStores;

    @Inject
    public AddCashierPresenter(AddCashierContract.View rootView, AddCashierContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createWorker(Long shopStoreId,
                             String phoneNum,
                             String fullName,
                             String headLogo,
                             Integer workerType) {
        // The emitted value is not inspected: any onNext reaches doSuccess.
        mModel.createWorker(shopStoreId, phoneNum, fullName, headLogo, workerType)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object objectBaseResponse) {
                        mRootView.doSuccess("创建成功");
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
    public void modifyWorker(Long shopWorkerUserId,
                             Long shopStoreId,
                             String fullName,
                             String headLogo,
                             Integer workerType) {
        mModel.modifyWorker(shopWorkerUserId, shopStoreId, fullName, headLogo, workerType)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.doSuccess("修改成功");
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
    public void shopStoreList(int pageNo) {
        mModel.shopStoreList(pageNo)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStoreList) {
                        mRootView.onLoadData(shopStoreList);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // On failure onLoadData is not called and an error tip is shown instead; -1 only
                    // ends the store pages.
                    @Override
                    protected void _onError(BaseCommonException e) {
                        // An error whose code equals BaseCommonException.NO_DATA is dropped
                        // silently, so for that page the view gets neither onLoadData nor an error
                        // tip.
                        if (e.getCode() != BaseCommonException.NO_DATA) {
                            mRootView.showErrorTip(e.getCode(), e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void removeWorker(Long shopWorkerUserId) {
        mModel.removeWorker(shopWorkerUserId)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.doSuccess("删除成功");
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
    public void resetPass(Long shopWorkerUserId) {
        mModel.resetPass(shopWorkerUserId)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // A reset reports through onResetPass, not doSuccess, so the view receives
                        // no message text for it.
                        mRootView.onResetPass();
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
