/*
 * Drives the money code list screen through the injected model and the view's callbacks. It loads
 * a page of money codes, either with or without a POS terminal id, deletes a code, and renders a
 * QR Bitmap. Every subscription's Disposable goes to the base class's addDispose. Both list loads
 * report through the same onReturnMoneyCodeList callback, which carries only the list. The view
 * must therefore keep track of which page or terminal it asked for.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 收款码 Presenter
 */

public class MoneyCodePresenter extends BasePresenter<MoneyCodeContract.Model,
        MoneyCodeContract.View> implements MoneyCodeContract.Presenter {

    @Inject
    public MoneyCodePresenter(MoneyCodeContract.View rootView,
                              MoneyCodeContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getMoneyCodeList(int pageNo) {
        mModel.getMoneyCodeList(pageNo)
                .subscribe(new RxSubscriber<List<MoneyCode>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MoneyCode> moneyCodes) {
                        mRootView.onReturnMoneyCodeList(moneyCodes);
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
    public void getMoneyCodeList(Long posTerminalId, int pageNo) {
        mModel.getMoneyCodeList(posTerminalId, pageNo)
                .subscribe(new RxSubscriber<List<MoneyCode>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MoneyCode> moneyCodes) {
                        mRootView.onReturnMoneyCodeList(moneyCodes);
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
    public void removeCode(Long moneyCodeId) {
        mModel.removeCode(moneyCodeId).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object o) {
                // On success only a toast meaning "deleted successfully" is shown, and the view
                // gets no callback, so any list refresh after a delete must be started elsewhere;
                // errors still reach showErrorTip.
                ToastUitl.showToastWithImg("删除成功", R.drawable.icon_deal_success);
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
    public void createQrCode(String content, Bitmap logo) {
        mModel.createQrcode(content, logo).subscribe(new RxSubscriber<Bitmap>(mContext) {
            @Override
            protected void _onNext(Bitmap bitmap) {
                mRootView.onReturnQrCode(bitmap);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // As in CreateQrCodePresenter, the exception is dropped and a fixed code -1 with a
                // message meaning "QR code generation failed" is shown.
                mRootView.showErrorTip(-1, "二维码生成失败");
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
