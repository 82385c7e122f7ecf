/*
 * Submits a merchant's application to open payments through the ShopApi Retrofit service and hands
 * the outcome back as an Observable<Boolean>. The application carries identity, licence, shop and
 * bank images along with account and contact details. InformationPresenter calls applyOpenPay and
 * subscribes to the result, and InformationModel_Factory builds the model with the
 * IRepositoryManager that supplies the service.
 */
package com.pelvano.wangpay.ui.information.model;

import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InformationModel extends BaseModel implements InformationContract.Model {

    /**
     * The repository manager is kept by BaseModel and reached here as mRepositoryManager.
     */
    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No request goes out until the returned Observable is subscribed. The two compose steps from
     * the common library apply its scheduler pairing and reduce the server reply to the Boolean
     * that the presenter checks.
     */
    @Override
    public Observable<Boolean> applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage, String businessLicenceImage,
                                            String shopSignImage, String shopConditionImages, String alipayAccount, String contactEmail, String bankName, String bankAccountName, String bankAccountNo, String bankLocation,
                                            String promoterUserId, String alipayPersonName, String businessSimpleName, String contactPersonName, String contactPhoneNum,
                                            String attachImages, String bankFontImage, String applyMark, int applyOrderType) {
        // The API expects the attachment images right after the shop condition images
        return mRepositoryManager.getRetrofitService("https://api.payment.example/", ShopApi.class)
                .applyOpenPay(idFrontImage, idBackImage, idPersonalImage, businessLicenceImage, shopSignImage, shopConditionImages,
                        attachImages, alipayAccount, contactEmail, bankName, bankAccountName, bankAccountNo,
                        bankLocation, promoterUserId, alipayPersonName, businessSimpleName, contactPersonName, contactPhoneNum,
                        bankFontImage, applyMark, applyOrderType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
