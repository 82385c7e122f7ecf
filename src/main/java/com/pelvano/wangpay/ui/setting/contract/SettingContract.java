package com.pelvano.wangpay.ui.setting.contract;

import com.pelvano.wangpay.bean.UpgradeInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the settings screen: log out and check for an upgrade.
 */
public interface SettingContract {

    interface View extends IView {
        void onNeedUpgrade(UpgradeInfo upgradeInfo);

        void onLoginOut();
    }

    interface Model extends IModel {
        Observable<Object> loginOut();

        /** appCode 1 = the user asked (isUserCheck). */
        Observable<UpgradeInfo> upGradeApp(int appCode);
    }

    interface Presenter extends IPresenter {
        void loginOut();

        void upGradeApp(int appCode);
    }
}
