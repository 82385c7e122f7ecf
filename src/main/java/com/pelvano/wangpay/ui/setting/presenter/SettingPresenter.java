/*
 * Runs the settings screen's two requests, logout and upgrade check. Each subscribes to a model
 * Observable with an RxSubscriber built from the context alone, whereas the voice settings
 * presenter also passes false. Success goes to the view's callback, errors go to showErrorTip, and
 * each subscription is registered with addDispose.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Drives the settings screen: the logout (the server ends the session, then the view clears the
 * local one) and the upgrade check.
 */
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(SettingContract.View rootView, SettingContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void loginOut() {
        mModel.loginOut()
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // Any successful reply, whatever its body, tells the view that logout is
                        // done.
                        mRootView.onLoginOut();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // 2 = the session had already ended on the server: log out locally as well
                        if (e.getCode() == 2) {
                            mRootView.onLoginOut();
                        } else {
                            // Any other code, for example 3, shows the tip, and onLoginOut is not
                            // called.
                            mRootView.showErrorTip(e.getCode(), e.getMessage());
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void upGradeApp(int appCode) {
        mModel.upGradeApp(appCode)
                .subscribe(new RxSubscriber<UpgradeInfo>(mContext) {
                    @Override
                    protected void _onNext(UpgradeInfo upgradeInfo) {
                        // The UpgradeInfo is passed on unchecked. So onNeedUpgrade runs for every
                        // successful reply, and any test of whether an upgrade exists happens in
                        // the view.
                        mRootView.onNeedUpgrade(upgradeInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // A failed check reports the error the same way whatever appCode was sent.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
