/*
 * Wraps the server calls and local QR drawing that PolyPresenter uses, returning each as an
 * Observable. Each network method fetches a PayApi or VipCardApiService Retrofit service from the
 * injected repository manager and calls one endpoint with its arguments. It then composes
 * RxSchedulers.io_main() and RxHelper.handleResult(), in that order. The model keeps no state.
 * Network work starts only on subscription, while createQrcode draws its bitmap at call time.
 */
package com.pelvano.wangpay.ui.gathering.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PolyModel extends BaseModel implements PolyContract.Model {

    @Inject
    public PolyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType, String tradeNo,
                                           Integer payInterfacePartyType) {
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .payFuiouQrcode(payInterfaceChannelType, tradeNo, payInterfacePartyType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BaseOrder> createOrder(Integer payInterfaceChannelType, Long saleUserId,
                                             Double payMoney, String productBody) {
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .createFuiouOrder(payInterfaceChannelType, saleUserId, payMoney, productBody)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> createf2fOrder(Long saleUserId, Double payMoney, String productBody,
                                                Integer payInterfaceChannelType, Integer payInterfacePartyType, String authCode) {
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .createFuiouf2fOrder(saleUserId, payMoney, productBody, payInterfaceChannelType, payInterfacePartyType, authCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> payByF2F(String tradeNo, Integer payInterfacePartyType, String authCode) {
        // The last argument is fixed at 200, so this request never carries a channel type from the
        // caller.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .payByF2F(tradeNo, payInterfacePartyType, authCode, 200)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Encodes content as a square QR image 240 dp on a side, converted to pixels for the current
     * display, with logo handed to the encoder. The image then goes through BitmapUtil.ImageCrop
     * with the flag true.
     */
    private Bitmap createBitmap(String content, Bitmap logo) {
        return BitmapUtil.ImageCrop(EncodingUtils.createQRCode(content, DisplayUtil.dip2px(240.0F), DisplayUtil.dip2px(240.0F), logo), true);
    }

    @Override
    public Observable<Bitmap> createQrcode(String content, Bitmap logo) {
        // Observable.just receives a finished value, so the bitmap is drawn on the calling thread
        // as soon as this method runs, before anyone subscribes. io_main affects only where the
        // bitmap is delivered, and an encoder exception is thrown from this call rather than
        // reaching onError.
        return Observable.just(createBitmap(content, logo))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MemberRecharge> memberPay(Double payMoney, String shopMemberCode) {
        // Goes to the member card service at its own base address instead of PayApi, and sends the
        // amount and member code unchanged.
        return mRepositoryManager.getRetrofitService("https://api.member.example/", VipCardApiService.class)
                .payByShopMemberCode(payMoney, shopMemberCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
