/*
 * Turns view requests to add a money code, bind one to a POS terminal, modify one and load one
 * into calls on the injected model, then sends the result back to the view. Each method calls the
 * model and subscribes with an RxSubscriber built on the base class's context. The subscriber
 * gives its Disposable to addDispose. On success it calls the view, and on failure it passes the
 * exception's code and message to showErrorTip. The three write calls all end in onDoSuccess, so
 * the callback alone does not tell the view which of them finished.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddMoneyCodePresenter extends BasePresenter<AddMoneyCodeContract.Model,
        AddMoneyCodeContract.View> implements AddMoneyCodeContract.Presenter {

    @Inject
    public AddMoneyCodePresenter(AddMoneyCodeContract.View rootView, AddMoneyCodeContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void addMoneyCode(Long shopStoreId,
                             String codeName, String qrCodeValue) {
        // The emitted Object is ignored; any onNext counts as success.
        mModel.addMoneyCode(shopStoreId, codeName, qrCodeValue)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Hands this request's subscription to the base class through addDispose;
                        // every method in this presenter does the same.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void posTerminalBindMoneyCode(Long posTerminalId,
                                         String codeName, String qrCodeValue) {
        // Same flow as addMoneyCode, but keyed by a POS terminal id instead of a store id, and it
        // reports through the same onDoSuccess callback.
        mModel.posTerminalBindMoneyCode(posTerminalId, codeName, qrCodeValue)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess();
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

    /**
     * dylifeMaterialId must not be null, because isEmpty is called on it directly and a null value
     * throws NullPointerException before the model is reached.
     */
    @Override
    public void modifyMoneyCode(Long moneyCodeId,
                                String codeName, String dylifeMaterialId) {
        // An empty string is sent as null, e.g. "" becomes null while "m1" is passed unchanged, so
        // the model never receives an empty value here.
        mModel.modifyMoneyCode(moneyCodeId, codeName,
                dylifeMaterialId.isEmpty() ? null : dylifeMaterialId)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess();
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
    public void getMoneyCode(Long moneyCodeId) {
        mModel.getMoneyCode(moneyCodeId)
                .subscribe(new RxSubscriber<MoneyCode>(mContext) {
                    @Override
                    protected void _onNext(MoneyCode moneyCode) {
                        // Unlike the three write calls, this one passes the loaded MoneyCode
                        // itself to the view.
                        mRootView.onReturnMoneyCode(moneyCode);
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
