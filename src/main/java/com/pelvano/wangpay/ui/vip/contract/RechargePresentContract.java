/*
 * Declares the recharge-bonus feature: the View receives campaign lists, a single campaign or a
 * success message, the Model returns an Observable per server call, and the Presenter offers
 * listing and publishing.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberActive;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description:充值赠送活动 (发布, 列表)
 */
public interface RechargePresentContract {

    interface View extends IView {
        void onDoSuccess(String msg);

        void onReturnActive(MemberActive memberActive);

        void onReturnActiveList(List<MemberActive> memberActives);
    }

    interface Model extends IModel {
        /**
         * null arguments are not filtered on; activeType 1 = 充值赠送.
         */
        Observable<List<MemberActive>> getActiveList(Long shopMemberCardId, Integer activeType, Integer isEnable, int pageNo);

        /**
         * itemContent is the JSON of the RechargeItem rows; expireType 0 = forever, 1 = startTime to
         * endTime; shopMemberCardIds is comma separated.
         */
        Observable<Boolean> pubActive(String activeName, String itemContent, Integer expireType, String startTime, String endTime, String shopMemberCardIds, Integer activeType);

        Observable<MemberActive> getDetail(Long shopMemberActivityId);

        Observable<Boolean> closeActive(Long shopMemberActivityId);
    }

    interface Presenter extends IPresenter {
        /**
         * Passes the same four filters as Model.getActiveList.
         */
        void getActiveList(Long shopMemberCardId, Integer activeType, Integer isEnable, int pageNo);

        /**
         * Unlike Model.pubActive it takes no activeType and a primitive expireType, so the
         * implementation fixes the campaign type and expireType cannot be null.
         */
        void pubRechargeActive(String activeName, String itemContent, int expireType, String startTime, String endTime, String shopMemberCardIds);
    }
}
