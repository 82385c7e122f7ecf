/*
 * The merchant application goes to the server as one call with twenty String fields followed by an
 * int order type. The View collects the form, the Presenter declares exactly the same parameter
 * list as the Model, so it can forward the values in order, and the View hears back only through
 * applySuccess. The Model's Observable carries a Boolean result.
 */
package com.pelvano.wangpay.ui.information.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the merchant application (payment verification): submit the collected form.
 */
public interface InformationContract {

    interface View extends IView {
        void applySuccess();
    }

    interface Model extends IModel {
        /**
         * Every parameter except the last is a String, so the compiler cannot catch two swapped
         * arguments, for example bankName and bankAccountName. Callers must keep exactly this
         * order, and the Presenter's list must stay in step with it.
         */
        Observable<Boolean> applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage, String businessLicenceImage,
                                         String shopSignImage, String shopConditionImages, String alipayAccount, String contactEmail,
                                         String bankName, String bankAccountName, String bankAccountNo, String bankLocation,
                                         String promoterUserId, String alipayPersonName, String businessSimpleName, String contactPersonName,
                                         String contactPhoneNum, String attachImages, String bankFontImage, String applyMark, int applyOrderType);
    }

    interface Presenter extends IPresenter {
        void applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage, String businessLicenceImage,
                          String shopSignImage, String shopConditionImages, String alipayAccount, String contactEmail,
                          String bankName, String bankAccountName, String bankAccountNo, String bankLocation,
                          String promoterUserId, String alipayPersonName, String businessSimpleName, String contactPersonName,
                          String contactPhoneNum, String attachImages, String bankFontImage, String applyMark, int applyOrderType);
    }
}
