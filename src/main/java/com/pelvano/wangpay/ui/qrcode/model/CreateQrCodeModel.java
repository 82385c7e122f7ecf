/*
 * Renders a QR code bitmap away from the main thread. createQrcode wraps the private createBitmap
 * in a callable-backed Observable scheduled by io_main. createBitmap encodes the content together
 * with the logo into a square 170dp target, then passes the result to BitmapUtil.ImageCrop with
 * true as its second argument.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import javax.inject.Inject;
import java.util.concurrent.Callable;

public class CreateQrCodeModel extends BaseModel implements CreateQrCodeContract.Model {
    @Inject
    public CreateQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    private Bitmap createBitmap(String content, Bitmap logo) {
        // Width and height are both dip2px(170), so the encoder gets a square pixel target that
        // grows with screen density.
        return BitmapUtil.ImageCrop(EncodingUtils.createQRCode(content, DisplayUtil.dip2px(170),
                DisplayUtil.dip2px(170), logo), true);
    }
    @Override
    public Observable<Bitmap> createQrcode(String content, Bitmap logo) {
        // Observable.fromCallable defers encoding until subscription, so it runs on the io scheduler.
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // Any exception thrown while encoding or cropping reaches the subscriber's onError
                // through fromCallable, not the caller.
                return createBitmap(content, logo);
            }
        })
                .compose(RxSchedulers.io_main());
    }

}
