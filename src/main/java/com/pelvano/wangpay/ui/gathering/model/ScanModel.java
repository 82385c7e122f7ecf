/*
 * Backs the ScanContract model with three server calls. One creates and pays an order from a
 * scanned authorization code, one pays an existing trade number with such a code, and one charges
 * a shop member code. Each obtains a Retrofit service from the injected repository manager, calls
 * one endpoint, and composes io_main() then handleResult(). The class keeps no state.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ScanModel extends BaseModel implements ScanContract.Model {

    @Inject
    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayResult> createf2fOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody,
                                                Integer payInterfacePartyType, String authCode, Integer orderCategory) {
        // Party type is passed before channel type here, reversing the parameter order, and
        // orderCategory is forwarded as the final argument.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .createf2fOrder(saleUserId, payMoney, productBody, payInterfacePartyType, payInterfaceChannelType, authCode, orderCategory)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayResult> payByF2F(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType, String authCode) {
        // The caller's channel type is sent as the last argument, where PolyModel sends a fixed
        // value.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .payByF2F(tradeNo, payInterfacePartyType, authCode, payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MemberRecharge> memberPay(Double payMoney, String shopMemberCode) {
        // Member payments use VipCardApiService at a separate base address rather than PayApi.
        return mRepositoryManager.getRetrofitService("https://api.member.example/", VipCardApiService.class)
                .payByShopMemberCode(payMoney, shopMemberCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
