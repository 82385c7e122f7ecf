/*
 * Shows one shop member's profile, spending, wallet balance, points, coupons and WeChat binding,
 * and lets staff edit the profile, recharge, adjust the wallet or points, or bind WeChat. The
 * Member passed in the intent supplies only IDs at first. initView asks MemberPresenter for the
 * coupon list and a fresh Member, and the screen is filled by setValue only when onReturnMember
 * arrives. After changes, the screen reloads through getMember instead of patching fields locally;
 * onDoSuccess and onReturnModifyWallet also post a 10018 MessageAction on the EventBus.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.commonutils.MemberUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.SexUtils;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.popwindow.EditMemberScorePopWindow;
import com.pelvano.wangpay.popwindow.ModifyWalletPopWindow;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VipUserDetailActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.btn_member_buy)
    Button mBtnMemberBuy;

    @BindView(R.id.iv_top)
    ImageView mIvTop;

    @BindView(R.id.iv_vip_head)
    ImageView mIvVipHead;

    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;

    @BindView(R.id.tv_vip_card)
    TextView mTvVipCard;

    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;

    @BindView(R.id.tv_consumption_count)
    TextView mTvConsumptionCount;

    @BindView(R.id.tv_consumption_total)
    TextView mTvConsumptionTotal;

    @BindView(R.id.tv_current_score)
    TextView mTvCurrentScore;

    @BindView(R.id.tv_vip_tel)
    TextView mTvVipTel;

    @BindView(R.id.tv_create_card_time)
    TextView mTvCreateCardTime;

    @BindView(R.id.tv_vip_user_birthday)
    TextView mTvVipUserBirthday;

    @BindView(R.id.tv_vip_user_sex)
    TextView mTvVipUserSex;

    @BindView(R.id.tv_vip_user_area)
    TextView mTvVipUserArea;

    @BindView(R.id.tv_vip_user_remark)
    TextView mTvVipUserRemark;

    @BindView(R.id.tv_vip_user_coupon)
    TextView mTvVipUserCoupon;

    @BindView(R.id.iv_bind_wx)
    ImageView mIvBindWx;

    @BindView(R.id.tv_bind_wx)
    TextView mTvBindWx;

    @BindView(R.id.btn_add_score)
    ImageView mBtnAddScore;

    @BindView(R.id.btn_subtract_score)
    ImageView mBtnSubtractScore;

    @BindView(R.id.layout_sex)
    LinearLayout mLayoutSex;

    @BindView(R.id.layout_area)
    LinearLayout mLayoutArea;

    @BindView(R.id.layout_card_num)
    LinearLayout mLayoutCardNum;

    @BindView(R.id.layout_score)
    LinearLayout mLayoutScore;

    @BindView(R.id.layout_coupon)
    LinearLayout mLayoutCoupon;

    @BindView(R.id.layout_open_time)
    LinearLayout mLayoutOpenTime;

    @BindView(R.id.layout_vip_card)
    LinearLayout mLayoutVipCard;

    @BindView(R.id.layout_birthday)
    LinearLayout mLayoutBirthday;

    @BindView(R.id.layout_consumption)
    LinearLayout mLayoutConsumption;

    @BindView(R.id.layout_bind_wx)
    LinearLayout layoutBindWx;

    /**
     * Replaced by every onReturnMember; all click handlers read the member and card IDs from it,
     * so it must be set before any tap.
     */
    Member mMember;

    /**
     * Replaced wholesale by onReturnCouponList; only its size reaches the screen.
     */
    List<MemberCouponDetail> mMemberCouponDetailList = new ArrayList<>();

    public static final String REFRESH_TAG = "refresh_tag";

    /**
     * The member is read back with getParcelableExtra under the same "extra_member" key.
     */
    public static void startAction(Context context,Member member){
        Intent intent = new Intent(context,VipUserDetailActivity.class);
        intent.putExtra("extra_member",member);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_user_detail;
    }

    /**
     * MemberModule receives this activity as the contract's View, so presenter callbacks such as
     * onReturnMember land here; inject then fills mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberComponent
                .builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员");
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        mTitleBar.setLeftImagRSrc(R.drawable.back_white);
        mTitleBar.setRightTitle("编辑");
        // Opens the editor with whatever member is held when tapped, which is the refreshed one
        // once onReturnMember has run.
        mTitleBar.setOnRightTextListener(v->{
            AddVipUserNextActivity.startAction(this,mMember);
        });
        layoutBindWx.setVisibility(View.VISIBLE);
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.white));
        // This intent copy is used only for its IDs; the views stay unfilled until the presenter
        // answers.
        mMember =getIntent().getParcelableExtra("extra_member");
        mPresenter.findUserCouponList(mMember.getCustomerUserId());
        mPresenter.getMember(mMember.getShopMemberId(),null,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Does nothing while mMember is null; otherwise rewrites every displayed field from the
     * current member.
     */
    private void setValue(){
        if (mMember != null) {
            mTvCreateCardTime.setText(TimeUtil.getStringByFormat(mMember.getBecomeMemberTime(), TimeUtil.dateFormatYMD));
            mTvVipName.setText(mMember.getFullName());
            // A null logo loads "" so the placeholder shows; otherwise "YM0000" in the URL becomes
            // "240X240", e.g. ".../YM0000/a.jpg" turns into ".../240X240/a.jpg".
            GlideUtils.loadRoundImage(this,
                    (mMember.getHeadLogo() == null ? "" : mMember.getHeadLogo().replace("YM0000", "240X240")),
                    mIvVipHead, 4, R.drawable.icon_memer_logo_empty);

            // Appending "" turns the count into text, since setText with an int would be taken as
            // a resource ID.
            mTvConsumptionCount.setText(mMember.getTotalConsumeCount() + "");
            mTvConsumptionTotal.setText(getString(R.string.trade_money, mMember.getTotalConsumeMoney()));
            mTvCardNum.setText(getString(R.string.trade_money, mMember.getWallet()));
            mTvCurrentScore.setText(mMember.getScore() + "");
            mTvVipTel.setText(mMember.getPhoneNum());
            // The discount is scaled by ten before formatting, so 0.85 is shown as 8.5 inside the
            // HTML card string.
            mTvVipCard.setText(Html.fromHtml(getString(R.string.vip_card_with_discount,mMember.getCardName() ,mMember.getDiscount().floatValue()*10.0F)));
            mTvVipUserBirthday.setText(mMember.getBirthday());
            mTvVipUserSex.setText(SexUtils.getSexName(mMember.getSex()));
            // Province, city and district names are joined with single spaces.
            mTvVipUserArea.setText(CityUtils.getProvinceName(mMember.getProvinceId()) + " " + CityUtils.getCityName(mMember.getCityId()) + " " + CityUtils.getDistrictName(mMember.getDistrictId()));
            mTvVipUserRemark.setText(mMember.getRemark());
            // One check drives both the icon's visibility and the label text.
            boolean isBind = MemberUtils.checkBindWx(mMember);
            mIvBindWx.setVisibility(isBind ? View.VISIBLE : View.GONE);
            mTvBindWx.setText(isBind ? "已绑定" : "未绑定微信");
        }
    }

    @OnClick(R.id.layout_bind_wx)
    void bindWx(){
        // Tapping an already bound member does nothing.
        if (MemberUtils.checkBindWx(mMember)) {
            return;
        }
        MemberBindWXActivity.startAction(mContext,mMember.getShopMemberId(),mMember.getShopMemberCardId());
    }

    @OnClick(R.id.btn_member_buy)
    void recharge(){
        MemberRechargeActivity.startAction(mContext,mMember.getShopMemberId(),mMember.getShopMemberCardId(),false);
    }

    @OnClick(2131296405)
    void modifyWallet(View view){
        // The popup starts from the current wallet value; the submitted amount goes to
        // modifyMemberWallet, and success comes back through onReturnModifyWallet.
        new ModifyWalletPopWindow(this, view, mMember.getWallet(),
                price -> mPresenter.modifyMemberWallet(mMember.getShopMemberId(),price));
    }

    @OnClick({R.id.btn_add_score, R.id.btn_subtract_score})
    void addOrSubtractScore(View view){
        // 1：增加积分，2：扣减积分
        int type = 1;
        switch (view.getId()) {
            case R.id.btn_add_score:
                type = 1;
                break;
            case R.id.btn_subtract_score:
                type = 2;
                break;

        }
        // The popup starts from the current score and reports back through mOnSubmitListener with
        // the amount and the type chosen here.
        new EditMemberScorePopWindow(this, view, type, mMember.getScore(), mOnSubmitListener);
    }

    EditMemberScorePopWindow.OnSubmitListener mOnSubmitListener = new EditMemberScorePopWindow.OnSubmitListener() {
        @Override
        public void onSubmit(int score, int useType) {
            mPresenter.modifyScore(mMember.getShopMemberId(),score,useType);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar matches the colorPrimary title bar set in
        // initView.
        Eyes.setStatusBarColor(this,mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showErrorTip(int update_movie,String message) {
        // The code argument is ignored; only the message is shown.
        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDoSuccess(String msg) {
        // Reloads the member and posts 10018 so other subscribers refresh too.
        mPresenter.getMember(mMember.getShopMemberId(),null,null);
        EventBus.getDefault().post(new MessageAction(10018,null,null));
    }

    @Override
    public void onReturnMemberList(List<Member> data) {

    }

    @Override
    public void onReturnMember(Member member) {
        // Each fresh member also re-requests coupons, so the first load asks for the coupon list
        // twice: once here and once in initView.
        mMember = member;
        mPresenter.findUserCouponList(mMember.getCustomerUserId());
        setValue();
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> data) {
        mMemberCouponDetailList = data;
        // For example, three coupons show as "3张".
        mTvVipUserCoupon.setText(data.size() + "张");
    }

    @Override
    public void onReturnQrCode(BindQrCode imgUrl) {

    }

    @Override
    public void onReturnModifyWallet() {
        // Unlike the other reloads, this one passes empty strings instead of nulls for the last
        // two arguments.
        mPresenter.getMember(mMember.getShopMemberId(),"","");
        EventBus.getDefault().post(new MessageAction(10018,null,null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 10018 reload the member; anything else is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 10018) {
            mPresenter.getMember(mMember.getShopMemberId(),null,null);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Subscriber(mode = ThreadMode.ASYNC)
    void onResult(MessageAction manageAction) {
        // Only code 10018 reloads the member; other actions are ignored.
        if (manageAction.getCode() == 10018) {
            mPresenter.getMember(mMember.getShopMemberId(), null, null);
        }
    }

}
