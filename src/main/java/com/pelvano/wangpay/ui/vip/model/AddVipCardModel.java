/*
 * Backs the member-card editing screens. Each network method takes VipCardApiService, or ShopApi
 * for shop info, from the injected repository manager, forwards its arguments unchanged, and
 * chains RxSchedulers.io_main and then RxHelper.handleResult so callers get a typed Observable.
 * getColorList is the exception: it wraps a card-colour map saved in preferences, with no network
 * call and no scheduler change. The class holds no state beyond the repository manager it passes
 * to BaseModel.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddVipCardModel extends BaseModel implements AddVipCardContract.Model {

	/**
	 * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager to
	 * every method below.
	 */
	@Inject
	public AddVipCardModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * The 26 card fields are passed to the service by position, and many neighbours share the
	 * Integer type. A reorder in this signature or the service method would therefore still
	 * compile but send values to the wrong fields; modifyShopMemberCard has to stay in step too.
	 */
	@Override
	public Observable<Object> createShopMemberCard(String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault) {
		// Scheduling is applied before handleResult. Because the Observable is lazy, no request
		// leaves until the caller subscribes.
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.createShopMemberCard(cardName,
						cardBackGroup,
						isFreeDelivery,
						discount,
						initialIntegral,
						integralSwitch,
						fullConsume,
						integral,
						integralDesc,
						highSwitch,
						cardLevel,
						cumulateConsumeCount,
						cumulateConsumeMoney,
						cumulateScore,
						startTime,
						endTime,
						servicePhone,
						useNotice,
						expireType,
						expireDayNum,
						openReceiveAfterPay,
						openReceiveInYSC,
						cardSlogan,
						shopMemberCardColorId,
						openReceiveInQrc,
						isDefault)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * Takes the same field list as createShopMemberCard, with shopMemberCardId prepended to pick
	 * the card being changed.
	 */
	@Override
	public Observable<Object> modifyShopMemberCard(Long shopMemberCardId, String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.modifyShopMemberCard(shopMemberCardId,
						cardName,
						cardBackGroup,
						isFreeDelivery,
						discount,
						initialIntegral,
						integralSwitch,
						fullConsume,
						integral,
						integralDesc,
						highSwitch,
						cardLevel,
						cumulateConsumeCount,
						cumulateConsumeMoney,
						cumulateScore,
						startTime,
						endTime,
						servicePhone,
						useNotice,
						expireType,
						expireDayNum,
						openReceiveAfterPay,
						openReceiveInYSC,
						cardSlogan,
						shopMemberCardColorId,
						openReceiveInQrc,
						isDefault)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Object> removeMemberCard(Long shopMemberCardId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.removeShopMemberCard(shopMemberCardId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());

	}

	/**
	 * isEnable is forwarded as given; this method places no limit on its value.
	 */
	@Override
	public Observable<Object> toggleSwitchShopMemberCard(Long shopMemberCardId, Integer isEnable) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.toggleSwitchShopMemberCard(shopMemberCardId,
						isEnable)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());

	}



	@Override
	public Observable<MemberCard> findMemberCard(Long shopMemberCardId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.findShopMemberCard(shopMemberCardId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	/**
	 * pageNo is a primitive int, so a page number must always be supplied.
	 */
	@Override
	public Observable<List<MemberCard>> findMemberCardList(int pageNo) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.shopMemberCardList(pageNo)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Map<Long, VipCardConfig>> getColorList() {
		// The preference is read when this method is called, not on subscription, and without
		// io_main, so the read runs on the calling thread. The cast to Map is checked immediately,
		// so a stored object of another class fails here with ClassCastException. If readObject
		// returns null, RxJava 2's Observable.just throws NullPointerException.
		return Observable.just((Map<Long, VipCardConfig>) PreferenceUtil.readObject(WangApplication.getAppContext(), "extra_card_color"));

	}

	/**
	 * Uses ShopApi instead of VipCardApiService, but the same two transformers in the same order.
	 */
	@Override
	public Observable<ShopInfo> getShopInfo() {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", ShopApi.class)
				.shopInfo()
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

}
