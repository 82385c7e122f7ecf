/*
 * A password change sends only the old and new password; the Model's Observable carries an untyped
 * result, and the View's only success signal is doSuccess.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the change-password screen (设置 → 修改密码).
 */
public interface ModifyPassContract {

    interface View extends IView {
        void doSuccess();
    }

    interface Model extends IModel {
        Observable<Object> modifyPass(String oldPassWord, String newPassWord);
    }

    interface Presenter extends IPresenter {
        void modifyPass(String oldPassWord, String newPassWord);
    }
}
