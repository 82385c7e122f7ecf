package com.pelvano.wangpay.ui.setting.contract;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the voice settings screen (台卡设置): the server-side switches of the merchant's
 * functions (13 cloud speaker announcement, 11 member-code payment).
 */
public interface SettingMusicContract {

    interface View extends IView {
        void onSuccess();

        void onUserFuncInfo(UserFuncInfo userFuncInfo);
    }

    interface Model extends IModel {
        Observable<UserFuncInfo> singleUserFuncInfo(int userFuncType);

        Observable<Object> modifyUserFuncInfo(int userFuncType, int userFuncStatus);
    }

    interface Presenter extends IPresenter {
        void singleUserFuncInfo(int userFuncType);

        void modifyUserFuncInfo(int userFuncType, int userFuncStatus);
    }
}
