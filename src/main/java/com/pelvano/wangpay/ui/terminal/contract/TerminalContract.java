/*
 * Ties the device screens' view, model and presenter together. The presenter methods take the same
 * arguments as the model's but return void, so their outcomes reach the screen only through the
 * three View callbacks.
 */
package com.pelvano.wangpay.ui.terminal.contract;

import com.pelvano.wangpay.bean.PosTerminal;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the device screens: the merchant's device list, one device, and saving its name and
 * store.
 */
public interface TerminalContract {

    interface View extends IView {
        void onReturnTerminal(PosTerminal posTerminal);

        void onDoSuccess(String msg);

        void onReturnTerminalList(List<PosTerminal> posTerminalList);
    }

    interface Model extends IModel {
        Observable<List<PosTerminal>> getTerminalList(int pageNo);

        Observable<PosTerminal> singleTerminal(Long posTerminalId);

        /**
         * The store id and name travel in one request with the device id. The emitted Object is
         * left untyped by this contract.
         */
        Observable<Object> modifyTerminal(Long posTerminalId, Long shopStoreId, String posTerminalName);
    }

    interface Presenter extends IPresenter {
        void getTerminalList(int pageNo);

        void singleTerminal(Long posTerminalId);

        void modifyTerminal(Long posTerminalId, Long shopStoreId, String posTerminalName);
    }
}
