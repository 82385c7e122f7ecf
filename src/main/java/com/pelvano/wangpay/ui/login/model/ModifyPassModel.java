/*
 * Sends a change-password request carrying the old and new password and returns the outcome as an
 * Observable of Object. It uses the same chain as the other models here: service lookup, endpoint
 * call, io_main, then handleResult.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @DEC 修改密码
 **/
public class ModifyPassModel extends BaseModel implements ModifyPassContract.Model {

    @Inject
    public ModifyPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> modifyPass(String oldPassWord, String newPassWord) {
        // handleResult gets no explicit type argument here; Java infers Object from the declared
        // return type.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .modifyPass(oldPassWord, newPassWord)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
