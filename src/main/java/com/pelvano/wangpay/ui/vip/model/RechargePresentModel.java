/*
 * Sends the recharge-gift activity requests for the vip screens. Each method fetches the
 * MemberActiveApi Retrofit service for the shop-service base URL from the injected repository
 * manager and calls one endpoint. It then chains RxSchedulers.io_main followed by
 * RxHelper.handleResult onto the result before returning it to the presenter that subscribes.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.http.api.MemberActiveApi;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargePresentModel extends BaseModel implements RechargePresentContract.Model {

    @Inject
    public RechargePresentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MemberActive>> getActiveList(Long shopMemberCardId, Integer activeType, Integer isEnable, int pageNo) {
        // Filters are forwarded exactly as given, nulls included; only pageNo is primitive and so
        // always carries a value.
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", MemberActiveApi.class)
                .shopMemberActivityList(shopMemberCardId, activeType, isEnable, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> pubActive(String activeName, String itemContent, Integer expireType, String startTime, String endTime, String shopMemberCardIds, Integer activeType) {
        // The body map gets a key only for a non-null argument, and string arguments must also be
        // non-empty; activeName and activeType go out under the keys activityName and
        // activityType. For example, name "Gift", content "", expireType 0 and everything else
        // null sends just activityName and expireType.
        Map<String, Object> params = new HashMap<>();
        if (activeName != null && activeName.length() > 0) {
            params.put("activityName", activeName);
        }
        if (itemContent != null && itemContent.length() > 0) {
            params.put("itemContent", itemContent);
        }
        // Integers are tested only for null, so a value of 0 is still sent.
        if (expireType != null) {
            params.put("expireType", expireType);
        }
        if (startTime != null && startTime.length() > 0) {
            params.put("startTime", startTime);
        }
        if (endTime != null && endTime.length() > 0) {
            params.put("endTime", endTime);
        }
        if (shopMemberCardIds != null && shopMemberCardIds.length() > 0) {
            params.put("shopMemberCardIds", shopMemberCardIds);
        }
        if (activeType != null) {
            params.put("activityType", activeType);
        }
        // If every argument was filtered out, pubActivity receives an empty map.
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", MemberActiveApi.class)
                .pubActivity(params)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MemberActive> getDetail(Long shopMemberActivityId) {
        // Detail and close are keyed by the activity id, not the card id that getActiveList
        // filters on.
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", MemberActiveApi.class)
                .activeDetail(shopMemberActivityId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> closeActive(Long shopMemberActivityId) {
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", MemberActiveApi.class)
                .closeActive(shopMemberActivityId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
