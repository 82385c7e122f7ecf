/*
 * Handles the bind-terminal request for its view. It asks the model to bind a POS terminal to a
 * shop store and subscribes to the resulting stream. It then reports either a success message or
 * the error's code and message back to the view. Each subscription's Disposable is passed to
 * addDispose from the base presenter.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TerminalVoicePresenter  extends BasePresenter<TerminalVoiceContract.Model, TerminalVoiceContract.View> implements TerminalVoiceContract.Presenter{

    @Inject
    public TerminalVoicePresenter(TerminalVoiceContract.View rootView, TerminalVoiceContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void bindPosTerminal(long shopStoreId, String posTerminalName, String posTerminalSerialNo) {
        // The first argument is always 0 here; only the store id, terminal name and serial number
        // come from the caller.
        mModel.bindPosTerminal(0, shopStoreId, posTerminalName, posTerminalSerialNo).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object bianJiaTerminalBean) {
                // The emitted value is never read, so every item the stream delivers produces the
                // same "绑定成功" message.
                mRootView.onDoSuccess("绑定成功");
            }

            @Override
            protected void _onError(BaseCommonException ex) {
                // Failures arrive as BaseCommonException, and its code and message go to the view
                // unchanged.
                mRootView.showErrorTip(ex.getCode(), ex.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
