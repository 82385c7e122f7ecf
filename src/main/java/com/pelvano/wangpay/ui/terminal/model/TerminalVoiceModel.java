/*
 * Sends the request that binds a POS terminal, identified by its serial number and a name, to a
 * store under an institution number. It uses the same Retrofit service, base URL and transformer
 * order as the template model. The result is typed as Object, so callers react only to completion
 * or error.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TerminalVoiceModel extends BaseModel implements TerminalVoiceContract.Model {

    @Inject
    public TerminalVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> bindPosTerminal(int oemInstitutionNo, long shopStoreId, String posTerminalName, String posTerminalSerialNo) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/",TerminalApiService.class)
                .bindPosTerminal(oemInstitutionNo,shopStoreId,posTerminalName,posTerminalSerialNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
