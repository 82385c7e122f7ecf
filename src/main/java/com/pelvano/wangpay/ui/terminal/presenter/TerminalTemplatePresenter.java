/*
 * Backs the POS package-template screens. It loads a terminal's templates and a template's charge
 * packages page by page into injected adapters, refills an injected business-type list, and sends
 * create, modify and delete requests through the model. The two list loads chain themselves: each
 * successful page goes to its adapter, the page counter moves up, and the next page is requested,
 * until an error ends the chain. Each chain has its own page counter and its own
 * current-Disposable field, so its public entry point cancels any running chain and resets the
 * counter to 1 before starting. Single requests report back through view callbacks or toasts.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TerminalTemplatePresenter extends BasePresenter<TerminalTemplateContract.Model, TerminalTemplateContract.View> implements TerminalTemplateContract.Presenter {


    /**
     * Receives the template pages; field injection fills it after construction, so it is still
     * null inside the constructor.
     */
    @Inject
    TerminalTemplateAdapter mTerminalTemplateAdapter;
    @Inject
    TemplateBusinessTypeAdapter businessTypeAdapter;
    @Inject
    TerminalChargeAdapter terminalChargeAdapter;
    /**
     * Business-type rows, refilled in place by getPosPackageBusinessType.
     */
    @Inject
    List<TemplateBusinessTypeBean> templateBusinessTypeList;




    /**
     * 1-based page counter of the template chain; getTemplateList resets it, and each successful
     * page advances it.
     */
    private int pageNo=1;
    /**
     * The matching counter for the package chain, reset by getPosPackageList.
     */
    private int pageNoPackage=1;
    // Current request of the template loader chain, so a new list load can cancel the old chain.
    private Disposable templateDisposable;
    // Current request of the package loader chain, so a new package load can cancel the old chain.
    private Disposable packageDisposable;

    @Inject
    public TerminalTemplatePresenter(TerminalTemplateContract.View rootView, TerminalTemplateContract.Model model) {
        super(rootView, model);
    }

    /**
     * 获取pos终端模板列表
     *
     * @param posTerminalId
     */
    @Override
    public void getTemplateList(Long posTerminalId) {
        // Disposing the page request now in flight stops the old chain, because the next page is
        // only requested from that page's _onNext.
        if (templateDisposable != null) {
            templateDisposable.dispose();
        }
        // Example: an earlier load that stopped at page 4 leaves pageNo at 4; without this reset
        // the new load would begin at page 4.
        pageNo = 1;
        getTemplate(posTerminalId);
    }

    /**
     * 获取模板下的计费套餐
     *
     * @param posPackageTemplateId
     */
    @Override
    public void getPosPackageList( Long posPackageTemplateId) {
        // Applies the same cancel-and-restart rule as getTemplateList to the package chain.
        if (packageDisposable != null) {
            packageDisposable.dispose();
        }
        pageNoPackage = 1;
        getTemplatePackage(posPackageTemplateId);
    }

    @Override
    public void getPosPackageBusinessType() {
        mModel.getPosPackageBusinessType()
                .subscribe(new RxSubscriber<List<TemplateBusinessTypeBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
                        // The list is cleared and refilled rather than replaced, so the injected
                        // object keeps its identity; businessTypeAdapter is then told the data
                        // changed. Either null check skips the update without any message.
                        if (templateBusinessTypeList!=null){
                            templateBusinessTypeList.clear();
                            templateBusinessTypeList.addAll(templateBusinessTypeBeans);
                            if(businessTypeAdapter!=null) {
                                businessTypeAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Failures are dropped here; the list and the adapter keep what they held
                    // before.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }
                });
    }

    /**
     * 创建pos终端模板
     *
     * @param packageTemplateName
     * @param packageTemplateImage
     * @param packageTemplateDescription
     */
    @Override
    public void createPosPackageTemplate( String packageTemplateName, String packageTemplateImage, String packageTemplateDescription) {
        mModel.createPosPackageTemplate(packageTemplateName, packageTemplateImage, packageTemplateDescription)
                .subscribe(new RxSubscriber<TerminalTemplateBean>(mContext,true) {
                    @Override
                    protected void _onNext(TerminalTemplateBean o) {
                        // Only the new template's id is passed to the view.
                        mRootView.returnCreateTemplate(o.getPosPackageTemplateId());
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 修改pos 终端模板名称
     *
     * @param posPackageTemplateId
     * @param packageTemplateName
     * @param packageTemplateImage
     * @param packageTemplateDescription
     */
    @Override
    public void modifyPosPackageTemplate(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage, String packageTemplateDescription) {
        mModel.modifyPosPackageTemplate(posPackageTemplateId, packageTemplateName, packageTemplateImage, packageTemplateDescription)
                .subscribe(new RxSubscriber<Boolean>(mContext,true) {
                    @Override
                    protected void _onNext(Boolean templateId) {
                        // Reuses the create callback with 0 in place of an id; the Boolean result
                        // is not checked, so any emitted value reaches this line.
                        mRootView.returnCreateTemplate(0l);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 创建或修改pos机计费套餐
     *
     * @param posPackageId
     * @param posPackageTemplateId
     * @param packageName
     * @param packageDescription
     * @param retailPrice
     * @param businessType
     * @param businessNum
     * @param businessDurationSecond
     */
    @Override
    public void createOrModifyPackage(Long posPackageId, Long posPackageTemplateId, String packageName, String packageDescription, Double retailPrice, Integer businessType, Integer businessNum, Integer businessDurationSecond) {
        mModel.createOrModifyPackage( posPackageId,posPackageTemplateId, packageName, packageDescription, retailPrice, businessType, businessNum, businessDurationSecond)
                .subscribe(new RxSubscriber<Boolean>(mContext,true) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // Uses the same callback as template create and modify, again with 0 as
                        // the id; the Boolean value is not read.
                        mRootView.returnCreateTemplate(0l);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 删除pos机计费套餐
     *
     * @param posPackageId
     */
    @Override
    public void deletePosPackage(Long posPackageId) {
        mModel.deletePosPackage(posPackageId)
                .subscribe(new RxSubscriber<Boolean>(mContext,true) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mRootView.returnDeletePackageSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Failures here show a toast with an error icon instead of going through
                        // showErrorTip.
                        ToastUitl.showToastWithImg(e.getMessage(),R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }


    @Override
    public void deleteTemplate(Long posPackageTemplateId) {
        mModel.deleteTemplate(posPackageTemplateId)
                .subscribe(new RxSubscriber<Boolean>(mContext,true) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // Template delete reports through the same callback as package delete, so
                        // the view cannot tell them apart by the callback alone.
                        mRootView.returnDeletePackageSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.showToastWithImg(e.getMessage(),R.drawable.ic_wrong);

                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * pos终端修改套餐
     *
     * @param posTerminalId
     * @param posPackageTemplateId
     * @param shopStoreId
     */
    @Override
    public void modifyTerminalTemplate(Long posTerminalId, String posTerminalName, Long posPackageTemplateId, Long shopStoreId) {
        mModel.modifyTerminalTemplate(posTerminalId, posTerminalName, posPackageTemplateId, shopStoreId)
                .subscribe(new RxSubscriber<Object>(mContext,true) {
                    @Override
                    protected void _onNext(Object o) {
                        // Success only shows a toast; no view callback runs.
                        ToastUitl.showToastWithImg("修改成功",R.drawable.icon_deal_success);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.showToastWithImg(e.getMessage(),R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    // Keeps requesting the next page until the server answers with an error
    private void getTemplate(Long posTerminalId) {
        // Requests page pageNo; the counter is read when this call is made, so it must already
        // hold the page wanted.
        mModel.getTemplateList(posTerminalId, pageNo)
                .subscribe(new RxSubscriber<List<TerminalTemplateBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<TerminalTemplateBean> terminalTemplateBeans) {
                        // The page number goes along with the rows and is advanced only after this
                        // call, so updateData sees the page these rows belong to.
                        RecyclerViewUtils.updateData(mTerminalTemplateAdapter, pageNo, terminalTemplateBeans);

                        pageNo++;
                        // Chains straight to the next page. Example: pages 1 and 2 succeed and
                        // page 3 fails with code -1. The adapter got pages 1 and 2, pageNo stays
                        // at 3, and the view gets stopRefresh and then returnTemplateList.
                        getTemplate(posTerminalId);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Runs for every error, including the one that ends a normal chain, so
                        // stopRefresh is reached whenever the chain ends.
                        mRootView.stopRefresh();
                        // An error with any other code ends the chain after stopRefresh alone,
                        // without returnTemplateList.
                        if (e.getCode() == -1) {
                            // If pageNo is still 1, not even the first page came back, so rows
                            // from an earlier load are cleared.
                            if (pageNo == 1) {
                                mTerminalTemplateAdapter.replaceData(new ArrayList<>());
                            }
                            mRootView.returnTemplateList();
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Overwritten on each page, so the field holds the latest page request,
                        // which getTemplateList disposes.
                        templateDisposable = d;
                        addDispose(d);
                    }
                });
    }
    /**
     * Works like getTemplate for the package chain, using pageNoPackage and terminalChargeAdapter
     * in place of pageNo and the template adapter.
     */
    private void getTemplatePackage( Long posPackageTemplateId) {
        mModel.getPosPackageList(posPackageTemplateId, pageNoPackage)
                .subscribe(new RxSubscriber<List<TemplatePackageBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<TemplatePackageBean> templatePackageBeans) {
                        RecyclerViewUtils.updateData(terminalChargeAdapter, pageNoPackage, templatePackageBeans);

                        pageNoPackage++;
                        getTemplatePackage( posPackageTemplateId);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Unlike the template chain, the end of this chain sends no completion
                        // callback to the view; only stopRefresh runs.
                        mRootView.stopRefresh();
                        // Clears the charge adapter only when code -1 arrives for the very first
                        // page.
                        if (e.getCode() == -1 && pageNoPackage == 1) {
                            terminalChargeAdapter.replaceData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Tracks the latest page request so getPosPackageList can dispose it.
                        packageDisposable = d;
                        addDispose(d);
                    }
                });
    }
}
