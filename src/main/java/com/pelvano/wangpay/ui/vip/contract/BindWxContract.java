/*
 * Declares the contract for the member bind-Wx screen in three parts. The Model returns RxJava
 * Observables for QR-code values, bind checks, card and activity lookups, recharge orders and
 * sale-shop user lists. Every Presenter method returns void except getMoneyList, and the View
 * receives outcomes through its callbacks.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 *
 * Description:会员绑定微信
 */
public interface BindWxContract {

	interface View extends IView {

		void onReturnQrCode(BindQrCode code);

		void onSuccess();

		void updateCard(MemberCard card);

		void onReturnActiveList(List<MemberActive> list);

		void goGathering(String orderNo);

		void onRetuenSaleShopList(List<SaleShopUserBean> list);

	}

	interface Model extends IModel {
		Observable<BindQrCode> oldMemberBindWX(Long shopMemberId);

		/**
		 * cost and midPayMode are primitives and can never be null, while shopMemberId and
		 * saleShopUserId are boxed Longs that may be.
		 */
		Observable<RechargeOrder> memberRecharge(Long shopMemberId, double cost, int midPayMode, Long saleShopUserId);

		Observable<BindQrCode> bindWxQrValue(Map<String, Object> params);

		Observable<Boolean> checkIsBindWx(Long shopMemberId);

		Observable<List<MemberActive>> getMemberActiveList(Long shopMemberCardId, Integer activityType, Integer isEnable);

		Observable<MemberCard> getCard(Long shopMemberCardId);

		Observable<List<SaleShopUserBean>> findSaleShopWorks();
	}


	interface Presenter extends IPresenter {
		/**
		 * The member fields arrive as separate arguments, with sex as a primitive int that cannot
		 * be null. The Model's bindWxQrValue accepts only a Map, so turning these fields into map
		 * entries falls to the presenter implementation.
		 */
		void getBindQrCodeValue(String fullName, String phoneNum, int sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark);
		void checkBind(Long id);

		void getCardDetail(Long shopMemberCardId);

		void getActiveList(Long shopMemberCardId);

		/**
		 * This is the only synchronous presenter method: it hands its list straight back instead
		 * of answering through a View callback.
		 */
		List<RechargeItem> getMoneyList(MemberActive active);

		void memberRecharge(Long shopMemberId, double cost, int midPayMode, Long saleShopUserId);

		void findSaleShopWorks();

		void oldMemberBindWX(Long id);
	}
}
