package com.pelvano.wangpay.ui.terminal.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the cloud speaker screen: bind a device to a store by its serial number.
 */
public interface TerminalVoiceContract {

    interface View extends IView {
        void onDoSuccess(String info);
    }

    interface Model extends IModel {
        Observable<Object> bindPosTerminal(int oemInstitutionNo, long shopStoreId, String posTerminalName, String posTerminalSerialNo);
    }

    interface Presenter extends IPresenter {
        void bindPosTerminal(long shopStoreId, String posTerminalName, String posTerminalSerialNo);
    }
}
