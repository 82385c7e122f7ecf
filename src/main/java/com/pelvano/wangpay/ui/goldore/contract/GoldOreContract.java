/*
 * The gold-mine screen's work is split three ways: the Presenter takes the screen's requests, the
 * Model turns each request into an RxJava Observable of the server's answer, and the View receives
 * results through one callback per kind of answer. One coin-list call serves both the uncollected
 * coins and the paged history, told apart by its status argument. Checking whether the mine is
 * open, opening it, reading production info and collecting one coin by its bill id are separate
 * calls.
 */
package com.pelvano.wangpay.ui.goldore.contract;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description:金矿 (开通, 领取新产出的金币, 金币流水, 产金状态)
 */
public interface GoldOreContract {

    interface View extends IView {
        /** The coins produced and not yet collected. */
        void onReturnNewGoldList(List<GoldCoin> goldCoinList);

        /** One page of the coin history. */
        void onReturnOldGoldList(List<GoldCoin> goldCoinList);

        void onReturnIsOpen(boolean isOpen);

        void onReturnProduceInfo(GoldProduceInfo produceInfo);

        void onGetGoldCoinSuccess();
    }

    interface Model extends IModel {
        Observable<Boolean> isOpenGoldCoin();

        Observable<Boolean> openGoldCoin();

        /**
         * useBillStatus 10 = produced, not collected; 20 = the history.
         */
        Observable<List<GoldCoin>> goldCoinList(Integer useBillStatus, int pageNo);

        Observable<Boolean> getGoldCoin(Long goldCoinBillId);

        Observable<GoldProduceInfo> getProduceInfo();
    }

    interface Presenter extends IPresenter {
        void isOpenGoldCoin();

        void openGoldCoin();

        void getNewGoldCoin();

        void getOldGoldCoinList(int pageNo);

        void getProduceInfo();

        void getGoldCoin(Long goldCoinBillId);
    }
}
