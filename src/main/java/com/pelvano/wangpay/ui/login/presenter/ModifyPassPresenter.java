/*
 * Sends a password change request with the old and new passwords through the injected model. It
 * reports success to the view through doSuccess and reports a BaseCommonException through
 * showErrorTip. The subscription's Disposable is passed to the inherited addDispose.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPassPresenter extends BasePresenter<ModifyPassContract.Model, ModifyPassContract.View> implements ModifyPassContract.Presenter{

    @Inject
    public ModifyPassPresenter(ModifyPassContract.View rootView, ModifyPassContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void modifyPass(String oldPassWord, String newPassWord) {
        // Both passwords are passed to the model as given; no checks or comparison happen in this
        // presenter.
        mModel.modifyPass(oldPassWord,newPassWord)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // The response body is ignored, and only the fact that onNext fired is
                        // reported to the view.
                        mRootView.doSuccess();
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
}
