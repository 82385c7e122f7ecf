/*
 * Supplies the network calls behind the terminal-template screens. They list templates and their
 * packages, read the business types, create, edit and delete templates and packages, and apply a
 * template to a terminal. Every method gets the same Retrofit service for one base URL from the
 * injected repository manager. It then applies RxSchedulers.io_main and then
 * RxHelper.handleResult, which turns the service response into the typed value the method
 * declares. Nothing is stored between calls, and each method returns a new Observable that the
 * presenter subscribes to.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TerminalTemplateModel extends BaseModel implements TerminalTemplateContract.Model {

    @Inject
    public TerminalTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TerminalTemplateBean>> getTemplateList(Long posTerminalId, int pageNo) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .posPackageTemplateList(posTerminalId, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<TemplatePackageBean>> getPosPackageList(Long posPackageTemplateId, int pageNo) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .getPosPackageList(posPackageTemplateId, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<TemplateBusinessTypeBean>> getPosPackageBusinessType() {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .getPosPackageBusinessType()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TerminalTemplateBean> createPosPackageTemplate(String packageTemplateName, String packageTemplateImage, String packageTemplateDescription) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .createPosPackageTemplate(packageTemplateName, packageTemplateImage, packageTemplateDescription)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> modifyPosPackageTemplate(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage, String packageTemplateDescription) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .modifyPosPackageTemplate(posPackageTemplateId, packageTemplateName, packageTemplateImage, packageTemplateDescription)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> createOrModifyPackage(Long posPackageId, Long posPackageTemplateId, String packageName, String packageDescription, Double retailPrice, Integer businessType, Integer businessNum, Integer businessDurationSecond) {
        // A null package id means a new package, so createPosPackage is sent without an id. Any
        // other value edits that package: an id of 7 goes to modifyPosPackage as its first
        // argument. Both paths pass the same remaining fields and use the same two transformers.
        if (posPackageId == null) {
            return mRepositoryManager
                    .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                    .createPosPackage(posPackageTemplateId, packageName, packageDescription, retailPrice, businessType, businessNum, businessDurationSecond)
                    .compose(RxSchedulers.io_main())
                    .compose(RxHelper.handleResult());
        } else {
            return mRepositoryManager
                    .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                    .modifyPosPackage(posPackageId, posPackageTemplateId, packageName, packageDescription, retailPrice, businessType, businessNum, businessDurationSecond)
                    .compose(RxSchedulers.io_main())
                    .compose(RxHelper.handleResult());
        }
    }

    @Override
    public Observable<Boolean> deletePosPackage(Long posPackageId) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .deletePosPackage(posPackageId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> deleteTemplate(Long posPackageTemplateId) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .deleteTemplate(posPackageTemplateId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> modifyTerminalTemplate(Long posTerminalId, String posTerminalName, Long posPackageTemplateId,Long shopStoreId) {
        return mRepositoryManager
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class)
                .modifyTerminalTemplate(posTerminalId, posTerminalName, posPackageTemplateId,shopStoreId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
