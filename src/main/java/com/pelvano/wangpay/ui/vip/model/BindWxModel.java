/*
 * Implements the bind-Wx model. Every method gets a Retrofit service from the injected repository
 * manager, calls one endpoint with the caller's arguments, and applies RxSchedulers.io_main then
 * RxHelper.handleResult to produce a typed Observable. The activity list goes to MemberActiveApi
 * and every other call to VipCardApiService. The class is marked ActivityScope and has no fields
 * of its own, so the repository manager is the only thing shared between calls.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.pelvano.wangpay.http.api.MemberActiveApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BindWxModel extends BaseModel implements BindWxContract.Model {
	@Inject
	public BindWxModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BindQrCode> oldMemberBindWX(Long shopMemberId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.oldShopMemberBindWxCode(shopMemberId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<RechargeOrder> memberRecharge(Long shopMemberId, double cost, int midPayMode, Long saleShopUserId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.shopMemberRecharge(shopMemberId, cost, midPayMode, saleShopUserId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<BindQrCode> bindWxQrValue(Map<String, Object> params) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.getBindWxQrValue(params)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<Boolean> checkIsBindWx(Long shopMemberId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.checkIsBindWx(shopMemberId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.handleResult());
	}

	@Override
	public Observable<List<MemberActive>> getMemberActiveList(Long shopMemberCardId, Integer activityType, Integer isEnable) {
		// The fourth service argument is fixed at 1, so callers choose only the card, the activity
		// type and the enable filter.
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", MemberActiveApi.class)
				.shopMemberActivityList(shopMemberCardId, activityType, isEnable, 1)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<List<MemberActive>>handleResult());
	}

	/**
	 * Calls the same findShopMemberCard endpoint as AddVipCardModel.findMemberCard, with the same
	 * transformer chain.
	 */
	@Override
	public Observable<MemberCard> getCard(Long shopMemberCardId) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.findShopMemberCard(shopMemberCardId)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<MemberCard>handleResult());
	}

	/**
	 * Takes no filter, and the list the service returns is emitted as a single List.
	 */
	@Override
	public Observable<List<SaleShopUserBean>> findSaleShopWorks() {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.findSaleShopWorks()
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<List<SaleShopUserBean>>handleResult());
	}
}
