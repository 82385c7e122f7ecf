/*
 * Provides paged money code lists, removal of a code, and local QR rendering. The network methods
 * build a MoneyCodeApi service from the repository manager and apply io_main and then
 * handleResult. createQrcode defers createBitmap into an io-scheduled Observable. createBitmap
 * encodes the content into a 170dp square, and ImageCrop then cuts the centred square and trims
 * 15dp from each edge.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.http.api.MoneyCodeApi;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MoneyCodeModel extends BaseModel implements MoneyCodeContract.Model {
    @Inject
    public MoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MoneyCode>> getMoneyCodeList(int pageNo) {
        // Lists all codes one page at a time; the page number is passed to moneyCodeList
        // unchanged.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .moneyCodeList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
    /**
     * This overload limits the list to one POS terminal by calling deviceCodeList, with the same
     * page handling and transformer order.
     */
    @Override
    public Observable<List<MoneyCode>> getMoneyCodeList(Long posTerminalId, int pageNo){
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .deviceCodeList(posTerminalId,pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> removeCode(Long moneyCodeId) {
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", MoneyCodeApi.class)
                .removeMoneyCode(moneyCodeId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }


    private Bitmap createBitmap(String content, Bitmap logo) {
        return ImageCrop(EncodingUtils.createQRCode(content, DisplayUtil.dip2px(170),
                DisplayUtil.dip2px(170), logo), true);
    }

    /**
     * Cuts the largest centred square from the bitmap and then insets it by 15dp on every side. At
     * density 2, a 400x340 input gives wh=340, x=30, y=0 and retX=retY=30, so the crop starts at
     * (60,30) and is 280x280. The shorter side must be larger than 30dp, or Bitmap.createBitmap
     * throws on a non-positive size.
     */
    public static Bitmap ImageCrop(Bitmap bitmap, boolean isRecycled) {
        // A null input returns null, and nothing is recycled.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int retX;
        int retY;

        int wh = w > h ? h : w;// 裁切后所取的正方形区域边长

        // Both insets are 15dp converted to pixels, so the trimmed border scales with density.
        retX =DisplayUtil.dip2px(15);
        retY =DisplayUtil.dip2px(15);

        int x = 0, y = 0;
        // Only the longer axis gets an offset of half the size difference; a square input keeps
        // x=y=0.
        if (w > h) {
            x = (w - h) / 2;
        } else {
            y = (h - w) / 2;
        }
        Bitmap bmp = Bitmap.createBitmap(bitmap, x+retX, y+retY, wh-2*retX, wh-2*retY, null, false);
        // The source is recycled only when the caller asks for it and createBitmap returned a new
        // object. Bitmap.createBitmap may hand back the source itself, and recycling it would then
        // invalidate the result.
        if (isRecycled && bitmap != null && !bitmap.equals(bmp) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp;
    }

    @Override
    public Observable<Bitmap> createQrcode(final String content, final Bitmap logo) {
        // The bitmap is built on subscription, on the io scheduler.
        return Observable.fromCallable(new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() throws Exception {
                        // Any exception from encoding or cropping is delivered to the subscriber's
                        // onError by fromCallable.
                        return createBitmap(content, logo);
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
