/*
 * Runs the gold ore screen's requests through the model and reports the outcomes to the view. Each
 * method subscribes to one model Observable and hands the Disposable to addDispose, so the base
 * presenter holds every subscription. Success maps to one view callback, and failure mostly goes
 * to showErrorTip. mRootView, mModel and mContext come from BasePresenter through the injected
 * constructor.
 */
package com.pelvano.wangpay.ui.goldore.presenter;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GoldOrePresenter extends BasePresenter<GoldOreContract.Model, GoldOreContract.View> implements GoldOreContract.Presenter {
    @Inject
    public GoldOrePresenter(GoldOreContract.View rootView, GoldOreContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void isOpenGoldCoin() {
        mModel.isOpenGoldCoin().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // Reports true whatever the Boolean payload is, so any successful response means
                // open.
                mRootView.onReturnIsOpen(true);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Only error code 0 is read as not open; other errors reach neither the callback
                // nor the error tip.
                if(e.getCode() == 0){
                    mRootView.onReturnIsOpen(false);
                }
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void openGoldCoin() {
        mModel.openGoldCoin().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // A successful open reuses the open-status callback with true, so the view handles
                // both paths in one place.
                mRootView.onReturnIsOpen(true);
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
    public void getNewGoldCoin() {
        // New coins are requested with status 10 and always page 1.
        mModel.goldCoinList(10, 1).subscribe(new RxSubscriber<List<GoldCoin>>(mContext, false) {
            @Override
            protected void _onNext(List<GoldCoin> goldCoins) {
                mRootView.onReturnNewGoldList(goldCoins);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Errors here are shown with code 0 rather than the exception's own code.
                mRootView.showErrorTip(0, e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getOldGoldCoinList(int pageNo) {
        // Old coins are requested with status 20 and paged by the caller's pageNo; each page
        // arrives alone through onReturnOldGoldList, so appending is up to the view.
        mModel.goldCoinList(20, pageNo).subscribe(new RxSubscriber<List<GoldCoin>>(mContext, false) {
            @Override
            protected void _onNext(List<GoldCoin> goldCoins) {
                mRootView.onReturnOldGoldList(goldCoins);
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
    public void getProduceInfo() {
        mModel.getProduceInfo().subscribe(new RxSubscriber<GoldProduceInfo>(mContext, false) {
            @Override
            protected void _onNext(GoldProduceInfo goldProduceInfo) {
                mRootView.onReturnProduceInfo(goldProduceInfo);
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
    public void getGoldCoin(Long useBillStatus) {
        // The argument named useBillStatus is sent to the model as the bill id for collecting
        // coins.
        mModel.getGoldCoin(useBillStatus).subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // Success carries no data; the Boolean payload is ignored.
                mRootView.onGetGoldCoinSuccess();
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
