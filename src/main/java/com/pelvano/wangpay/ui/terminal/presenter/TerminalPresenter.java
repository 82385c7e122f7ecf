/*
 * Drives the POS terminal screens. Each public method sends one request through the model,
 * subscribes to it with an RxSubscriber, and routes the outcome back to the view. On success the
 * view gets a callback with the list, the single terminal, or a fixed success message. On failure
 * it gets showErrorTip with the error's code and message. Every subscription's Disposable goes to
 * addDispose from BasePresenter, and the class keeps no fields of its own, so its methods can be
 * called in any order.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TerminalPresenter extends BasePresenter<TerminalContract.Model, TerminalContract.View> implements TerminalContract.Presenter {


    /**
     * Built by TerminalPresenter_Factory, which supplies the view and the model; both go straight
     * to BasePresenter.
     */
    @Inject
    public TerminalPresenter(TerminalContract.View rootView, TerminalContract.Model model) {
        super(rootView, model);
    }

    /**
     * 获取pos终端列表
     *
     * @param pageNo
     */
    @Override
    public void getTerminalList(int pageNo) {
        // Fetches one page only; this presenter keeps no page counter, so the caller chooses which
        // page to load next.
        mModel.getTerminalList(pageNo)
                .subscribe(new RxSubscriber<List<PosTerminal>>(mContext, false) {
                    @Override
                    protected void _onNext(List<PosTerminal> posTerminalList) {
                        // The page is passed on as received; it is not merged with earlier pages
                        // here.
                        mRootView.onReturnTerminalList(posTerminalList);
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
     * 单一pos终端详情
     *
     * @param posTerminalId
     */
    @Override
    public void singleTerminal(Long posTerminalId) {
        mModel.singleTerminal(posTerminalId)
                .subscribe(new RxSubscriber<PosTerminal>(mContext, true) {
                    @Override
                    protected void _onNext(PosTerminal posTerminal) {
                        mRootView.onReturnTerminal(posTerminal);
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
     * 修改终端
     *
     * @param posTerminalId
     * @param shopStoreId
     */
    @Override
    public void modifyTerminal(Long posTerminalId, Long shopStoreId, String posTerminalName) {
        // The emitted value is ignored; any item counts as success.
        mModel.modifyTerminal(posTerminalId, shopStoreId, posTerminalName)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("操作成功");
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
