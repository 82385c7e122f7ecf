/*
 * Presenter for the open-payment application screen. applyOpenPay forwards the form fields to the
 * model and subscribes to the resulting request. It then calls the view's applySuccess when the
 * server answers true, or showErrorTip with the exception's code and message on failure. The view
 * and model come in through the constructor from InformationPresenter_Factory and are reached as
 * mRootView and mModel.
 */
package com.pelvano.wangpay.ui.information.presenter;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InformationPresenter extends BasePresenter<InformationContract.Model, InformationContract.View>
        implements InformationContract.Presenter {

    @Inject
    public InformationPresenter(InformationContract.View rootView, InformationContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage, String businessLicenceImage,
                             String shopSignImage, String shopConditionImages, String alipayAccount, String contactEmail, String bankName, String bankAccountName, String bankAccountNo, String bankLocation,
                             String promoterUserId, String alipayPersonName, String businessSimpleName, String contactPersonName, String contactPhoneNum,
                             String attachImages, String bankFontImage, String applyMark, int applyOrderType) {
        // Arguments pass through in the same order this method received them; the model does the
        // reordering the API needs.
        mModel.applyOpenPay(idFrontImage, idBackImage, idPersonalImage, businessLicenceImage, shopSignImage, shopConditionImages, alipayAccount, contactEmail, bankName, bankAccountName, bankAccountNo, bankLocation, promoterUserId, alipayPersonName,
                businessSimpleName, contactPersonName, contactPhoneNum, attachImages, bankFontImage, applyMark, applyOrderType)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // A false result ends silently: the view gets neither a success call nor
                        // an error tip.
                        if (aBoolean) {
                            mRootView.applySuccess();
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Passing the Disposable to addDispose keeps the in-flight request with
                        // the presenter's other subscriptions in BasePresenter.
                        addDispose(d);
                    }
                });
    }

}
