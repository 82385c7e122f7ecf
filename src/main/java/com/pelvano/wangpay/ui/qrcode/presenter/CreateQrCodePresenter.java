/*
 * Sends a request to render QR content with a logo Bitmap to the model, and returns the resulting
 * Bitmap to the view through onReturnQrCode, registering the subscription with addDispose.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Describe: 二维码生成Presenter
 */

public class CreateQrCodePresenter extends BasePresenter<CreateQrCodeContract.Model,
        CreateQrCodeContract.View> implements CreateQrCodeContract.Presenter {

    @Inject
    public CreateQrCodePresenter(CreateQrCodeContract.View rootView,
                                 CreateQrCodeContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createQrCode(String content, Bitmap logo) {
        mModel.createQrcode(content, logo).subscribe(new RxSubscriber<Bitmap>(mContext) {
            @Override
            protected void _onNext(Bitmap bitmap) {
                mRootView.onReturnQrCode(bitmap);
            }

            // The exception is discarded: any failure is shown as code -1 with a fixed message
            // meaning "QR code generation failed", not the code and message the other presenters
            // forward.
            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(-1, "二维码生成失败");
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
