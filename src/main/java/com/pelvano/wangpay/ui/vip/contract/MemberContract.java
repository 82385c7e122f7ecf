/*
 * Declares the View, Model and Presenter contract for member management. It covers listing and
 * looking up members, creating, editing and removing them, reading and changing score, listing
 * coupons, requesting a bind-Wx QR value and changing the wallet balance. Each Model method
 * returns an RxJava Observable and each Presenter method returns void, so the View callbacks are
 * the declared route back to the screen.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 *
 * Description:会员
 */
public interface MemberContract {

	interface View extends IView {

		void onReturnQrCode(BindQrCode code);

		void onReturnScoreList(List<ScoreHistory> list);

		void onDoSuccess(String msg);

		void onReturnMemberList(List<Member> list);

		void onReturnMember(Member member);

		void onReturnCouponList(List<MemberCouponDetail> list);

		void onReturnModifyWallet();
	}

	interface Model extends IModel {
		/**
		 * All three arguments are boxed and may be null; MemberModel forwards them to the service
		 * unchanged.
		 */
		Observable<List<Member>> getMemberList(String cardNum, Long shopMemberCardId, Integer pageNo);

		/**
		 * Three identifiers are accepted for one member, and MemberModel forwards all three as
		 * given without choosing between them.
		 */
		Observable<Member> getMember(Long shopMemberId, String cardId, String cardNo);

		Observable<Object> createShopMember(String fullName, String phoneNum, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark);

		/**
		 * Unlike createShopMember there is no phoneNum argument, so this call cannot change a
		 * member's phone number.
		 */
		Observable<Object> modifyShopMember(Long shopMemberId, String fullName, Integer sex, Long shopMemberCardId, String birthday,
										   Long provinceId, Long cityId, Long districtId, String remark);

		Observable<Object> removeShopMember(Long shopMemberId);

		Observable<List<ScoreHistory>> scoreHistoryList(Long shopMemberId, Integer pageNo);

		/**
		 * This call, like create, modify and remove, returns Observable<Object>, so callers get no
		 * typed data back, only an emission or an error.
		 */
		Observable<Object> modifyScore(Long shopMemberId, Integer shopScore, Integer modify);

		Observable<List<MemberCouponDetail>> findMemberCouponList(Long shopMemberId);

		Observable<BindQrCode> bindWxQrValue(Map<String, Object> params);

		/**
		 * The wallet change reports a Boolean. The contract names the amount money while
		 * MemberModel names it account, and the value is passed through unchanged.
		 */
		Observable<Boolean> modifyMemberWallet(Long mShopMemberId, Double money);
	}


	interface Presenter extends IPresenter {
		void getMemberList(String cardNum, Long shopMemberCardId, Integer pageNo);

		void getMember(Long shopMemberId, String cardId, String cardNo);

		void createShopMember(String fullName, String phoneNum, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark);

		void modifyShopMember(Long shopMemberId, String fullName, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark);

		void removeShopMember(Long shopMemberId);

		void scoreHistoryList(Long shopMemberId, Integer pageNo);

		void modifyScore(Long mShopMemberId, Integer shopScore, Integer modify);

		void findUserCouponList(Long mShopMemberId);

		/**
		 * sex is a primitive int here but a boxed Integer in createShopMember, so this path cannot
		 * receive null for it while creation can.
		 */
		void getBindQrCodeValue(String fullName, String phoneNum, int sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark);

		void modifyMemberWallet(Long mShopMemberId, Double money);
	}
}
