/*
 * Runs the member WeChat-binding and recharge flow. Each request method subscribes to one model
 * Observable, registers the Disposable with addDispose and forwards the result to a view callback.
 * A binding QR code comes either from a member id or from a form that is turned into a parameter
 * map. Recharge results branch on order status. getMoneyList is the only synchronous method: it
 * merges fixed amounts with an activity's recharge items and keeps three amounts.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BindWxPresenter extends BasePresenter<BindWxContract.Model, BindWxContract.View> implements BindWxContract.Presenter {

    @Inject
    public BindWxPresenter(BindWxContract.View rootView, BindWxContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void oldMemberBindWX(Long shopMemberId) {
        mModel.oldMemberBindWX(shopMemberId)
                .subscribe(new RxSubscriber<BindQrCode>(mContext, false) {
                    @Override
                    protected void _onNext(BindQrCode bindQrCode) {
                        mRootView.onReturnQrCode(bindQrCode);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getBindQrCodeValue(String fullName, String phoneNum, int sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
        // The four core fields are always put, even when null or empty. remark and birthday are
        // added only when non-empty, and each region id only when it is above zero. For example,
        // provinceId 0 and cityId null both leave their keys out, while sex 0 is still sent
        // because it is in the always-put group.
        Map<String, Object> params = new HashMap<>();
        params.put("fullName", fullName);
        params.put("phoneNum", phoneNum);
        params.put("sex", sex);
        params.put("shopMemberCardId", shopMemberCardId);
        if (!TextUtils.isEmpty(remark) && remark.length() > 0) {
            params.put("remark", remark);
        }
        if (!TextUtils.isEmpty(birthday) && birthday.length() > 0) {
            params.put("birthday", birthday);
        }
        if (provinceId != null && provinceId > 0) {
            params.put("provinceId", provinceId);
        }
        if (cityId != null && cityId > 0) {
            params.put("cityId", cityId);
        }
        if (districtId != null && districtId > 0) {
            params.put("districtId", districtId);
        }
        // Both QR routes end in the same onReturnQrCode callback, so the view cannot tell which
        // route produced the code.
        mModel.bindWxQrValue(params)
                .subscribe(new RxSubscriber<BindQrCode>(mContext, false) {

                    @Override
                    protected void _onNext(BindQrCode bindQrCode) {
                        mRootView.onReturnQrCode(bindQrCode);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void memberRecharge(Long shopMemberId, double payMoney, int receiptType, Long saleUserId) {
        mModel.memberRecharge(shopMemberId, payMoney, receiptType, saleUserId)
                .subscribe(new RxSubscriber<RechargeOrder>(mContext) {
                    @Override
                    protected void _onNext(RechargeOrder rechargeOrder) {
                        // Status 40 ends the flow with onSuccess; any other status passes the
                        // order's wfTradeNo to goGathering for payment collection.
                        if (rechargeOrder.getOrderStatus() == 40) {
                            mRootView.onSuccess();
                        } else {
                            mRootView.goGathering(rechargeOrder.getWfTradeNo());
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void checkBind(Long shopMemberId) {
        mModel.checkIsBindWx(shopMemberId)
                .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                    // The emitted Boolean is never inspected, so any emission, even false, counts
                    // as bound and calls onSuccess.
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        mRootView.onSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // On error the server message is replaced with a fixed prompt to bind
                        // WeChat first, while the error code is kept.
                        mRootView.showErrorTip(e.getCode(), "请先绑定微信");
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getActiveList(Long shopMemberCardId) {
        // The two trailing arguments are always 1; the card id is the only input the caller
        // chooses.
        mModel.getMemberActiveList(shopMemberCardId, 1, 1)
                .subscribe(new RxSubscriber<List<MemberActive>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MemberActive> actives) {
                        mRootView.onReturnActiveList(actives);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public List<RechargeItem> getMoneyList(MemberActive memberActive) {
        // itemContent must be non-null, because addAll on a null list would throw before sorting.
        List<RechargeItem> itemContent = memberActive.getItemContent();
        List<RechargeItem> list = new ArrayList<>();
        // The three fixed amounts, each with 0 as the second value, keep the merged list at three
        // entries or more.
        list.add(new RechargeItem(30d, 0d));
        list.add(new RechargeItem(50d, 0d));
        list.add(new RechargeItem(100d, 0d));
        list.addAll(itemContent);
        // ascending by amount, so the last three are the largest
        Collections.sort(list, (o1, o2) -> Double.compare(o1.getRechargeMoney(), o2.getRechargeMoney()));
        // With no activity items the list holds exactly three entries and is returned whole as 30,
        // 50, 100. With items 200 and 500 the sorted list is 30, 50, 100, 200, 500, and the last
        // three are returned. Collections.sort is stable, so an item of 100 lands after the fixed
        // 100 and the result is 50, 100, 100. The sublist is a view backed by the sorted list.
        return list.size() > 3 ? list.subList(list.size() - 3, list.size()) : list;
    }

    @Override
    public void getCardDetail(Long shopMemberCardId) {
        // The card detail is fetched for the given card id and passed to updateCard unchanged.
        mModel.getCard(shopMemberCardId)
                .subscribe(new RxSubscriber<MemberCard>(mContext, false) {
                    @Override
                    protected void _onNext(MemberCard memberCard) {
                        mRootView.updateCard(memberCard);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void findSaleShopWorks() {
        // The staff list is forwarded to the view as received, with no filtering or sorting.
        mModel.findSaleShopWorks()
                .subscribe(new RxSubscriber<List<SaleShopUserBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<SaleShopUserBean> list) {
                        mRootView.onRetuenSaleShopList(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
