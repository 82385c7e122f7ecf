/*
 * Declares the calls for charge templates and their packages. These cover listing a device's
 * templates, listing a template's packages, and fetching the business types. They also cover
 * creating, renaming and deleting templates, creating, editing and deleting packages, and
 * assigning a template to a device. Model calls return RxJava observables of beans or Boolean
 * outcomes. The presenter calls take the same arguments without the pageNo argument and return
 * void, so results reach the screen through the View callbacks.
 */
package com.pelvano.wangpay.ui.terminal.contract;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the charge template screens: the templates, a device's choice of one, and the
 * packages of a template.
 */
public interface TerminalTemplateContract {

    interface View extends IView {
        void returnDeletePackageSuccess();

        /**
         * A template was created (its id), or a template or package was saved (0).
         */
        void returnCreateTemplate(Long templateId);

        /** The template list is fully loaded. */
        void returnTemplateList();
    }

    interface Model extends IModel {
        Observable<List<TerminalTemplateBean>> getTemplateList(Long posTerminalId, int pageNo);

        Observable<List<TemplatePackageBean>> getPosPackageList(Long posPackageTemplateId, int pageNo);

        Observable<List<TemplateBusinessTypeBean>> getPosPackageBusinessType();

        /**
         * Unlike the modify call, creation emits a TerminalTemplateBean rather than a Boolean.
         */
        Observable<TerminalTemplateBean> createPosPackageTemplate(String packageTemplateName, String packageTemplateImage, String packageTemplateDescription);

        Observable<Boolean> modifyPosPackageTemplate(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage, String packageTemplateDescription);

        /** A null posPackageId creates the package, any other id modifies it. */
        Observable<Boolean> createOrModifyPackage(Long posPackageId, Long posPackageTemplateId, String packageName, String packageDescription, Double retailPrice, Integer businessType, Integer businessNum, Integer businessDurationSecond);

        Observable<Boolean> deletePosPackage(Long posPackageId);

        Observable<Boolean> deleteTemplate(Long posPackageTemplateId);

        /**
         * The device name and store id are sent along with the chosen template id, so a caller has
         * to supply the device's current name and store, not just the template.
         */
        Observable<Object> modifyTerminalTemplate(Long posTerminalId, String posTerminalName, Long posPackageTemplateId, Long shopStoreId);
    }

    interface Presenter extends IPresenter {
        void getTemplateList(Long posTerminalId);

        void getPosPackageList(Long posPackageTemplateId);

        void getPosPackageBusinessType();

        void createPosPackageTemplate(String packageTemplateName, String packageTemplateImage, String packageTemplateDescription);

        void modifyPosPackageTemplate(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage, String packageTemplateDescription);

        /**
         * All eight arguments are boxed types, so price, business type, count and duration can be
         * null at this level. Nothing in the contract rejects them.
         */
        void createOrModifyPackage(Long posPackageId, Long posPackageTemplateId, String packageName, String packageDescription, Double retailPrice, Integer businessType, Integer businessNum, Integer businessDurationSecond);

        void deletePosPackage(Long posPackageId);

        void deleteTemplate(Long posPackageTemplateId);

        void modifyTerminalTemplate(Long posTerminalId, String posTerminalName, Long posPackageTemplateId, Long shopStoreId);
    }
}
