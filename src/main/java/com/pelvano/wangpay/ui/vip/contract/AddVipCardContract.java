/*
 * Declares the three sides of the member card feature: the View receives results through its
 * callbacks, the Model returns one RxJava Observable per server call, and the Presenter exposes
 * void methods that mostly mirror the Model's. Because the Presenter methods return nothing,
 * results can reach a screen only through the View callbacks. The interfaces fix no order of
 * calls.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Description:会员卡 (列表, 创建, 编辑, 启用/停用, 删除, 卡面颜色)
 */
public interface AddVipCardContract {

    interface View extends IView {
        void onReturnMemberCard(MemberCard memberCard);

        /**
         * The card colours by shopMemberCardColorId.
         */
        void onReturnVipCardColorMap(Map<Long, VipCardConfig> map);

        void onReturnVipCardConfigList(List<VipCardConfig> vipCardConfigList);

        /**
         * Carries a text message rather than data, and the signature does not say which write
         * succeeded.
         */
        void onDoSuccess(String msg);

        void onGetShopInfo(ShopInfo shopInfo);

        void onReturnMemberCardList(List<MemberCard> list);
    }

    interface Model extends IModel {
        /**
         * Creates a card from 26 values, every one a boxed type or String, so any of them can be
         * passed as null.
         */
        Observable<Object> createShopMemberCard(String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault);

        /**
         * Same list as createShopMemberCard with the card id in front; the arguments are
         * positional and many share a type, so two swapped values still compile, and the two lists
         * must be kept in the same order.
         */
        Observable<Object> modifyShopMemberCard(Long shopMemberCardId, String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault);

        /**
         * Write calls return Observable<Object>, so callers get no typed result to read.
         */
        Observable<Object> removeMemberCard(Long shopMemberCardId);

        Observable<Object> toggleSwitchShopMemberCard(Long shopMemberCardId, Integer isEnable);

        Observable<MemberCard> findMemberCard(Long shopMemberCardId);

        Observable<List<MemberCard>> findMemberCardList(int pageNo);

        /**
         * The colours saved under the preference "extra_card_color".
         */
        Observable<Map<Long, VipCardConfig>> getColorList();

        Observable<ShopInfo> getShopInfo();
    }

    interface Presenter extends IPresenter {
        /**
         * Named createMemberCard here but createShopMemberCard in the Model; the arguments line up
         * one to one.
         */
        void createMemberCard(String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault);

        void modifyShopMemberCard(Long shopMemberCardId, String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault);

        void removeMemberCard(Long shopMemberCardId);

        void toggleSwitchShopMemberCard(Long shopMemberCardId, Integer isEnable);

        void findMemberCard(Long shopMemberCardId);

        void findMemberCardList(int pageNo);

        void getVipConfigList();

        void getShopInfo();
    }
}
