/*
 * Serves the member-management contract by turning each call into one request on a Retrofit
 * service taken from the injected repository manager. Member records, score history and changes,
 * the bind-Wx QR value and wallet changes go through VipCardApiService, while coupons go through
 * CouponApi. Every chain applies RxSchedulers.io_main and then RxHelper.handleResult, so nothing
 * is fetched until a subscriber attaches and results arrive typed. Unlike BindWxModel, this class
 * carries no ActivityScope annotation.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberModel extends BaseModel implements MemberContract.Model {

	@Inject
	public MemberModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Arguments are forwarded untouched, including null filter or page values; this method adds no
	 * defaults.
	 */
	@Override
	public Observable<List<Member>> getMemberList(String cardNum, Long shopMemberCardId, Integer pageNo) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.shopMemberList(cardNum, shopMemberCardId, pageNo)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * All three identifiers are forwarded together, and no choice between them is made here.
	 */
	@Override
	public Observable<Member> getMember(Long shopMemberId, String cardId, String cardNo) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.findShopMember(shopMemberId, cardId, cardNo)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * The nine fields are passed by position. Because provinceId, cityId and districtId are
	 * adjacent Longs, a reorder in either signature would compile and silently move values between
	 * them.
	 */
	@Override
	public Observable<Object> createShopMember(String fullName, String phoneNum, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.createShopMember(fullName, phoneNum, sex, shopMemberCardId, birthday, provinceId, cityId, districtId, remark)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * Mirrors createShopMember, but starts with shopMemberId and has no phoneNum.
	 */
	@Override
	public Observable<Object> modifyShopMember(Long shopMemberId, String fullName, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.modifyShopMember(shopMemberId, fullName, sex, shopMemberCardId, birthday, provinceId, cityId, districtId, remark)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Object> removeShopMember(Long shopMemberId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.removeShopMember(shopMemberId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<List<ScoreHistory>> scoreHistoryList(Long shopMemberId, Integer pageNo) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.scoreHistoryList(shopMemberId, pageNo)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * shopScore and modify are adjacent Integers, so swapping them compiles but changes what the
	 * request means.
	 */
	@Override
	public Observable<Object> modifyScore(Long shopMemberId, Integer shopScore, Integer modify) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.modifyScore(shopMemberId, shopScore, modify)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * The contract calls this id shopMemberId, but it is sent to CouponApi.findUserCashCoupons
	 * under the name userId; the Long itself is passed unchanged.
	 */
	@Override
	public Observable<List<MemberCouponDetail>> findMemberCouponList(Long userId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", CouponApi.class)
				.findUserCashCoupons(userId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * Same chain as BindWxModel.bindWxQrValue. The map is forwarded exactly as the caller built
	 * it, so its keys must match what getBindWxQrValue expects.
	 */
	@Override
	public Observable<BindQrCode> bindWxQrValue(Map<String, Object> params) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.getBindWxQrValue(params)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<BindQrCode>handleResult());
	}

	/**
	 * The amount is named money in the contract and account here, and a null Double is forwarded
	 * as is.
	 */
	@Override
	public Observable<Boolean> modifyMemberWallet(Long shopMemberId, Double account) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.modifyMemberWallet(shopMemberId, account)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}
}
