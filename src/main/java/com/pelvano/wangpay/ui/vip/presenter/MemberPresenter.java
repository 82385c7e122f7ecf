/*
 * Carries the member-management screen's server calls: each method hands its arguments to the
 * model, subscribes to the returned stream and forwards the outcome to the view. Member,
 * member-list and score-history results first stop the loading and refresh indicators, then reach
 * a matching onReturn callback. Create, modify, remove and score changes only report a fixed
 * success text through onDoSuccess. Every subscription's Disposable is passed to the base
 * presenter's addDispose, and most failures reach the view as showErrorTip with the server's code
 * and message.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Both collaborators come in through the constructor; mModel, mRootView and mContext used below
 * are not declared here and come from BasePresenter.
 */
public class MemberPresenter extends BasePresenter<MemberContract.Model, MemberContract.View> implements MemberContract.Presenter {
    @Inject
    public MemberPresenter(MemberContract.View rootView, MemberContract.Model mModel) {
        super(rootView, mModel);
    }


    /**
     * Fetches page pageNo of members for the given phone number and card id; on success the
     * indicators stop before the list is handed to onReturnMemberList.
     */
    @Override
    public void getMemberList(String phoneNum, Long shopMemberCardId, Integer pageNo) {
        mModel.getMemberList(phoneNum, shopMemberCardId, pageNo)
                .subscribe(new RxSubscriber<List<Member>>(mContext, false) {
                    @Override
                    protected void _onNext(List<Member> members) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.onReturnMemberList(members);
                    }

                    // This handler only shows the tip; it does not call stopLoading or stopRefresh
                    // itself.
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


    /**
     * Looks up one member with the given id, code and phone number and delivers it to
     * onReturnMember after stopping both indicators.
     */
    @Override
    public void getMember(Long shopMemberId, String code, String phoneNum) {
        mModel.getMember(shopMemberId, code, phoneNum)
                .subscribe(new RxSubscriber<Member>(mContext, false) {
                    @Override
                    protected void _onNext(Member m) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.onReturnMember(m);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // An error with code 0 produces no tip at all; any other code is replaced
                        // by a fixed not-found message under code -2, so the server's own text
                        // never reaches the view here.
                        if (e.getCode() != 0)
                            mRootView.showErrorTip(-2, "没有搜索的该会员，请确认号码是否正确");
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                });
    }

    /**
     * Sends the new member's full profile; the server's response object is ignored and the view
     * only receives a fixed confirmation text.
     */
    @Override
    public void createShopMember(String fullName, String phoneNum, Integer sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
        mModel.createShopMember(fullName, phoneNum, sex, shopMemberCardId, birthday, provinceId, cityId, districtId, remark)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("会员添加成功！");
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

    /**
     * Same flow as createShopMember but keyed by shopMemberId; the phone number is not among the
     * fields sent for a change.
     */
    @Override
    public void modifyShopMember(Long shopMemberId, String fullName, Integer sex, Long shopMemberCardId,
                                 String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
        mModel.modifyShopMember(shopMemberId, fullName, sex, shopMemberCardId, birthday, provinceId, cityId, districtId, remark)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("会员信息修改成功！");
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

    /**
     * Deletes by id and reports a fixed success text; the response value is not inspected.
     */
    @Override
    public void removeShopMember(Long shopMemberId) {
        mModel.removeShopMember(shopMemberId)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("删除会员成功");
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

    /**
     * Pages through the member's score history; pageNo goes straight to the model, and the page
     * reaches onReturnScoreList after the indicators stop.
     */
    @Override
    public void scoreHistoryList(Long shopMemberId, Integer pageNo) {
        mModel.scoreHistoryList(shopMemberId, pageNo)
                .subscribe(new RxSubscriber<List<ScoreHistory>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ScoreHistory> sList) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.onReturnScoreList(sList);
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


    /**
     * Applies a score change of userScore; useType is passed to the model unchanged, and any
     * successful emission yields the same success text.
     */
    @Override
    public void modifyScore(Long shopMemberId, Integer userScore, Integer useType) {
        mModel.modifyScore(shopMemberId, userScore, useType)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onDoSuccess("积分操作成功");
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

    /**
     * Delegates to the model's findMemberCouponList with customerUserId as is; results go to
     * onReturnCouponList without touching the loading or refresh indicators.
     */
    @Override
    public void findUserCouponList(Long customerUserId) {
        mModel.findMemberCouponList(customerUserId)
                .subscribe(new RxSubscriber<List<MemberCouponDetail>>(mContext, false) {


                    @Override
                    protected void _onNext(List<MemberCouponDetail> list) {
                        mRootView.onReturnCouponList(list);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * Builds the request body for a bind QR value. fullName, phoneNum, sex and shopMemberCardId
     * are always put, null values included, while the optional fields are added only when they
     * carry a value. The map goes to bindWxQrValue, and the resulting BindQrCode is passed to
     * onReturnQrCode.
     */
    @Override
    public void getBindQrCodeValue(String fullName, String phoneNum, int sex, Long shopMemberCardId, String birthday, Long provinceId, Long cityId, Long districtId, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("fullName", fullName);
        map.put("phoneNum", phoneNum);
        map.put("sex", sex);
        map.put("shopMemberCardId", shopMemberCardId);
        // Text fields count as present only when non-empty, so a null or empty remark or birthday
        // leaves its key out of the map entirely.
        if (!TextUtils.isEmpty(remark) && remark.length() > 0)
            map.put("remark", remark);
        if (!TextUtils.isEmpty(birthday) && birthday.length() > 0)
            map.put("birthday", birthday);
        // Region ids must be non-null and positive. For example, provinceId 12 is sent, while
        // null, 0 or -1 leaves provinceId absent. The null check comes first so the unboxing in
        // provinceId > 0 never sees null.
        if (null != provinceId && provinceId > 0)
            map.put("provinceId", provinceId);
        if (null != cityId && cityId > 0)
            map.put("cityId", cityId);
        if (null != districtId && districtId > 0)
            map.put("districtId", districtId);

        mModel.bindWxQrValue(map)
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

    /**
     * Changes a member's wallet by tranMoney. The Boolean result is not read, so any successful
     * emission, true or false, triggers onReturnModifyWallet. The subscriber here is built with
     * true as its second flag, unlike the reads.
     */
    @Override
    public void modifyMemberWallet(Long shopMemberId, Double tranMoney) {
        mModel.modifyMemberWallet(shopMemberId, tranMoney)
                .subscribe(new RxSubscriber<Boolean>(mContext, true) {


                    @Override
                    protected void _onNext(Boolean bo) {
                        mRootView.onReturnModifyWallet();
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
