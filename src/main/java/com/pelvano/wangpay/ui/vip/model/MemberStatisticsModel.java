/*
 * Fetches member statistics and pages of member orders from VipCardApiService, applying
 * RxSchedulers.io_main and then RxHelper.handleResult to each request. The two statistics methods
 * call different overloads of getShopMemberData, one with a dataType argument and one without.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MemberStatisticsModel extends BaseModel implements MemberStatisticsContract.Model {


	@Inject
	public MemberStatisticsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<List<MemberOrder>> getOrderList(Integer secondShopMemberOrderType, String startTime, String endTime, int pageNo) {
		// The two service arguments after endTime are always null, so callers can filter only by
		// order type, time range and page.
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.getShopMemberOrders(secondShopMemberOrderType, startTime, endTime, null, null, pageNo)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<List<MemberOrder>>handleResult());
	}

	@Override
	public Observable<MemberDateStatistics> getDateStatistics(String dataType) {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.getShopMemberData(dataType)
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<MemberDateStatistics>handleResult());
	}

	/**
	 * Uses the no-argument getShopMemberData overload, which emits MemberTotalStatistics, whereas
	 * the dataType overload above emits MemberDateStatistics.
	 */
	@Override
	public Observable<MemberTotalStatistics> getTotalStatistics() {
		return mRepositoryManager
				.getRetrofitService("https://api.payhost.example/", VipCardApiService.class)
				.getShopMemberData()
				.compose(RxSchedulers.io_main())
				.compose(RxHelper.<MemberTotalStatistics>handleResult());

	}
}
