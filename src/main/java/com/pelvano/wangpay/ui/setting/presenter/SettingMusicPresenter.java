/*
 * Runs the voice settings requests: reading one function switch and writing a new status for it.
 * Each method subscribes to the model's Observable with an RxSubscriber built from the context and
 * false. Success goes to the view, and failures go to showErrorTip with the error's code and
 * message. Each subscription is registered through addDispose.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Reads and changes the merchant's function switches shown on the voice settings screen.
 */
public class SettingMusicPresenter extends BasePresenter<SettingMusicContract.Model, SettingMusicContract.View> implements SettingMusicContract.Presenter {

    @Inject
    public SettingMusicPresenter(SettingMusicContract.View rootView, SettingMusicContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void singleUserFuncInfo(int userFuncType) {
        // The view receives the whole UserFuncInfo; choosing which field drives the switch is left
        // to the view.
        mModel.singleUserFuncInfo(userFuncType)
                .subscribe(new RxSubscriber<UserFuncInfo>(mContext, false) {
                    @Override
                    protected void _onNext(UserFuncInfo userFuncInfo) {
                        mRootView.onUserFuncInfo(userFuncInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void modifyUserFuncInfo(int userFuncType, int userFuncStatus) {
        // Nothing is read back after a successful change. onSuccess carries no data, so the view
        // knows only the status it asked for unless it calls singleUserFuncInfo again.
        mModel.modifyUserFuncInfo(userFuncType, userFuncStatus)
                .subscribe(new RxSubscriber<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // A failed change reaches only showErrorTip. onSuccess is not called, and
                        // neither the type nor the status is passed back.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
