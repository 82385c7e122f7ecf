/*
 * Drives the add and edit member-card screen. Each method starts one request on the injected model
 * and subscribes with an RxSubscriber bound to mContext. Every subscription hands its Disposable
 * to addDispose, and every failure goes to showErrorTip with the exception's code and message.
 * Create, modify, remove and toggle ignore the response body and report success with a fixed text
 * through onDoSuccess. The lookups pass their data to a dedicated view callback. The presenter
 * keeps no state of its own between calls.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddVipCardPresenter extends BasePresenter<AddVipCardContract.Model, AddVipCardContract.View> implements AddVipCardContract.Presenter {

    @Inject
    public AddVipCardPresenter(AddVipCardContract.View rootView, AddVipCardContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createMemberCard(String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault) {
        // The 26 card fields are passed to the model in the order declared here, so the two
        // parameter lists must stay aligned position by position; many neighbours share a type
        // such as Integer or Double, so a swapped pair would still compile.
        mModel.createShopMemberCard(cardName, cardBackGroup, isFreeDelivery, discount, initialIntegral, integralSwitch, fullConsume, integral, integralDesc, highSwitch, cardLevel, cumulateConsumeCount, cumulateConsumeMoney, cumulateScore, startTime, endTime, servicePhone, useNotice, expireType, expireDayNum, openReceiveAfterPay, openReceiveInYSC, cardSlogan, shopMemberCardColorId, openReceiveInQrc, isDefault)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // Any emission counts as success; the emitted object is never read.
                        mRootView.onDoSuccess("会员卡添加成功");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Handing the Disposable to addDispose on subscribe, as every subscriber
                        // here does, gives the presenter a handle to the request from the moment
                        // it starts, before any result or error can be delivered.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void modifyShopMemberCard(Long shopMemberCardId, String cardName, String cardBackGroup, Integer isFreeDelivery, Float discount, Integer initialIntegral, Integer integralSwitch, Double fullConsume, Integer integral, String integralDesc, Integer highSwitch, Integer cardLevel, Integer cumulateConsumeCount, Double cumulateConsumeMoney, Integer cumulateScore, String startTime, String endTime, String servicePhone, String useNotice, Integer expireType, Integer expireDayNum, Integer openReceiveAfterPay, Integer openReceiveInYSC, String cardSlogan, Long shopMemberCardColorId, Integer openReceiveInQrc, Integer isDefault) {
        // Takes the same field list as creation with the card id in front; it differs from
        // createMemberCard only in the model call and the success text.
        mModel.modifyShopMemberCard(shopMemberCardId, cardName, cardBackGroup, isFreeDelivery, discount, initialIntegral, integralSwitch, fullConsume, integral, integralDesc, highSwitch, cardLevel, cumulateConsumeCount, cumulateConsumeMoney, cumulateScore, startTime, endTime, servicePhone, useNotice, expireType, expireDayNum, openReceiveAfterPay, openReceiveInYSC, cardSlogan, shopMemberCardColorId, openReceiveInQrc, isDefault)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("会员卡修改成功");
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
    public void removeMemberCard(Long shopMemberCardId) {
        // Only the card id is sent, and the reply body is discarded like the other mutating calls.
        mModel.removeMemberCard(shopMemberCardId)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("会员卡删除成功");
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
    public void toggleSwitchShopMemberCard(Long shopMemberCardId, Integer isEnable) {
        mModel.toggleSwitchShopMemberCard(shopMemberCardId, isEnable)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // isEnable is unboxed for this comparison, so callers must pass a non-null
                        // value; 1 reports activation, and any other value, such as 0, reports
                        // disabling.
                        if (isEnable == 1) {
                            mRootView.onDoSuccess("会员卡激活成功");
                        } else {
                            mRootView.onDoSuccess("会员卡禁用成功");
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
    public void findMemberCard(Long shopMemberCardId) {
        mModel.findMemberCard(shopMemberCardId)
                .subscribe(new RxSubscriber<MemberCard>(mContext) {
                    @Override
                    protected void _onNext(MemberCard memberCard) {
                        mRootView.onReturnMemberCard(memberCard);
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
    public void findMemberCardList(int pageNo) {
        mModel.findMemberCardList(pageNo)
                .subscribe(new RxSubscriber<List<MemberCard>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MemberCard> memberCardList) {
                        mRootView.onReturnMemberCardList(memberCardList);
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
    public void getVipConfigList() {
        mModel.getColorList().subscribe(new RxSubscriber<Map<Long, VipCardConfig>>(mContext, false) {
            @Override
            protected void _onNext(Map<Long, VipCardConfig> map) {
                // The values are copied into a new ArrayList whose order is the map's iteration
                // order, and that order depends on the map implementation the model returns.
                Collection<VipCardConfig> data = map.values();
                List<VipCardConfig> vipCardConfigList = new ArrayList<>(data);
                // The view gets the list first and then the same map, so it can also look configs
                // up by their Long key.
                mRootView.onReturnVipCardConfigList(vipCardConfigList);
                mRootView.onReturnVipCardColorMap(map);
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
    public void getShopInfo() {
        mModel.getShopInfo().subscribe(new RxSubscriber<ShopInfo>(mContext, false) {
            @Override
            protected void _onNext(ShopInfo shopInfo) {
                // The shop info is passed to the view unchanged.
                mRootView.onGetShopInfo(shopInfo);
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
