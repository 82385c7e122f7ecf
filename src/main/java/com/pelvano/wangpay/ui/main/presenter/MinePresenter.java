/*
 * Presenter for the "mine" screen: each public method starts one request on the injected model,
 * subscribes with an RxSubscriber, and forwards the result or error to the view. Each
 * subscription's Disposable is passed to the inherited addDispose. The shop list is the only
 * stateful flow: page and mShopStoreList persist between calls, and getShopList keeps requesting
 * the next page until a request errors. clearDate resets that state so that a later getShopList
 * starts again from page 1 with an empty list.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View>
        implements MineContract.Presenter {
    /**
     * Holds the stores collected across every page loaded since construction or the last
     * clearDate, in the order the pages arrived.
     */
    List<ShopStore> mShopStoreList;
    /**
     * The next page number getShopList will request; it starts at 1 and is incremented only after
     * a page succeeds.
     */
    int page = 1;

    @Inject
    public MinePresenter(MineContract.View rootView, MineContract.Model model) {
        // The list is created here so getShopList can append to it on its first call.
        super(rootView, model);
        mShopStoreList = new ArrayList<>();
    }

    @Override
    public void getAccountInfo() {
        mModel
                .accountInfo()
                .subscribe(new RxSubscriber<AccountInfo>(mContext, false) {

                    @Override
                    protected void _onNext(AccountInfo accountInfo) {
                        mRootView.onReturnAccountInfo(accountInfo);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Passing the Disposable to the inherited addDispose ties this request to
                        // the presenter, as in every method here.
                        addDispose(d);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Failures reach the view only as an error code and message; no account
                        // info callback is made.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }
                });
    }

    @Override
    public void applyOpenPayInfo() {
        mModel
                .applyOpenPayInfo()
                .subscribe(new RxSubscriber<OperatorInfo>(mContext, false) {
                    @Override
                    protected void _onNext(OperatorInfo operatorInfo) {
                        mRootView.getPayInfo(operatorInfo);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Fall back to the locally stored pay info of the current user
                        Object o = PreferenceUtil.readObject(mContext, BaseApplication.getUserId_2() + "");
                        // A null read means no pay info has been stored under the current user's
                        // id, so the view is told none was entered instead of getting a value.
                        if(o == null){
                            mRootView.notInputPayInfo();
                        } else {
                            // The stored object is cast straight to OperatorInfo, so it must have
                            // been saved under this key with that type.
                            mRootView.getPayInfo((OperatorInfo) o);
                        }
                    }
                });
    }

    @Override
    public void updateLogo(String headLogo) {
        mModel
                .updateLogo(headLogo)
                .subscribe(new RxSubscriber<Object>(mContext, true) {
                    @Override
                    protected void _onNext(Object s) {
                        // The result value is ignored; the view only learns that the update
                        // succeeded.
                        mRootView.onUpdate();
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
    public void amountAccount(final int amountAccountType) {
        mModel
                .amountAccount(amountAccountType)
                .subscribe(new RxSubscriber<AmountAccount>(mContext, false) {

                    @Override
                    protected void _onNext(AmountAccount amountAccount) {
                        mRootView.onReturnAmountAccount(amountAccount);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Loads page after page until a request fails, then delivers the collected stores.
     */
    @Override
    public void getShopList() {
        mModel
                .getShopStoreList(page)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {

                    @Override
                    protected void _onNext(List<ShopStore> shopStores) {
                        // The page number advances before the recursive call so that call requests
                        // the following page; for example, after page 1 succeeds, the next request
                        // is for page 2.
                        page++;
                        mShopStoreList.addAll(shopStores);
                        // Each success starts another request, so this chain ends only through
                        // _onError.
                        getShopList();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Stores already collected are delivered only if at least one page
                        // succeeded; if the very first page fails, only the error tip is shown.
                        if (mShopStoreList.size() > 0) {
                            mRootView.onReturnShopList(mShopStoreList);
                        }
                        // The error tip is shown even when collected stores were just delivered,
                        // because an error is also what ends a normal run.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }
                });
    }

    @Override
    public void getDynamicFunction() {
        mModel
                .getDynamicFunction()
                .subscribe(new RxSubscriber<List<DynamicFunction>>(mContext, false) {
                    @Override
                    protected void _onNext(List<DynamicFunction> dynamicFunctionList) {
                        mRootView.onReturnDynamicFunctionList(dynamicFunctionList);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Errors are ignored here, so the view gets no callback at all when this
                    // request fails.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }
                });
    }

    /**
     * This must run before getShopList is called again to reload from the start; otherwise the
     * next run continues from the current page and appends to the old list.
     */
    public void clearDate() {
        page = 1;
        // A new list is assigned rather than clearing the old one, so a list the view already
        // received is left as it was.
        mShopStoreList = new ArrayList<>();
    }
}
