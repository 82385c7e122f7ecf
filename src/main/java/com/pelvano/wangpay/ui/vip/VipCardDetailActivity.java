/*
 * Shows one member card passed in through the intent and lets the user edit, delete, enable or
 * disable it, or open its member list. startAction puts the card in the intent and starts the
 * screen for a result. initView reads the card back, builds the two confirmation dialogs and fills
 * the views through the private initData. Confirming a dialog calls the injected presenter, and
 * onDoSuccess shows the message, sets RESULT_OK and closes the screen so the caller can react.
 * Views are bound with ButterKnife, and setupActivityComponent injects the presenter through
 * Dagger.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideRoundTransform;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;
import java.util.Map;

/**
 * 文件描述：会员卡详情界面
 */
public class VipCardDetailActivity extends BaseActivity<AddVipCardPresenter> implements AddVipCardContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.guideline)
    Guideline mGuideline;
    @BindView(R.id.iv_card_bg)
    ImageView mIvCardBg;
    @BindView(R.id.tv_vip_card_name)
    TextView mTvVipCardName;
    @BindView(R.id.tv_expire_time)
    TextView mTvExpireTime;
    @BindView(R.id.tv_card_level)
    TextView mTvCardLevel;
    @BindView(R.id.tv_card_info)
    TextView mTvCardInfo;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_zhe)
    TextView mTvZhe;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_card_service_phone)
    TextView mTvCardServicePhone;
    @BindView(R.id.tv_card_right)
    TextView mTvCardRight;
    @BindView(R.id.tv_card_notice_use)
    TextView mTvCardNoticeUse;
    @BindView(R.id.tv_card_condition)
    TextView mTvCardCondition;
    @BindView(R.id.btn_see_vip_detail)
    LinearLayout mBtnSeeVipDetail;
    @BindView(R.id.btn_delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_forbidden)
    TextView mBtnForbidden;

    /**
     * Card being shown. It is read from the intent in initView, and the edit listener, both
     * dialogs and the member-list click all dereference it later.
     */
    MemberCard mMemberCard;
    @BindView(R.id.tv_card_right_desc)
    TextView mTvCardRightDesc;
    /**
     * Both dialogs are built once in initView and are only shown by the delete and enable/disable
     * buttons.
     */
    private CustomDialog mDeleteCustomDialog;
    private CustomDialog mForbiddenCustomDialog;

    /**
     * 启动此Activity
     */
    public static void startAction(Activity context, MemberCard memberCard) {
        Intent intent = new Intent(context, VipCardDetailActivity.class);
        intent.putExtra("extra_member_card", memberCard);
        context.startActivityForResult(intent, 10017);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVipCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vipCardModule(new VipCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员卡管理");
        mTitleBar.setRightTitle("编辑");
        // The lambda reads mMemberCard only when tapped, so it sees the card assigned on the next
        // line.
        mTitleBar.setOnRightTextListener(v -> AddVipCardActivity.startAction(this, mMemberCard));

        // This must run before the dialogs are built, because the enable dialog picks its message
        // from getIsEnable while it is being built.
        mMemberCard = getIntent().getParcelableExtra("extra_member_card");
        mDeleteCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除会员卡为不可逆操作，请谨慎！")
                .setNegativeButton(R.string.cancel, (dialog, which) -> mDeleteCustomDialog.dismiss())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    mPresenter.removeMemberCard(mMemberCard.getShopMemberCardId());
                    mDeleteCustomDialog.dismiss();
                })
                .create();
        mForbiddenCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage(mMemberCard.getIsEnable() == 0 ? "您确定要激活该会员卡吗？" : "您确定要禁用该会员卡吗")
                .setNegativeButton(R.string.cancel, (dialog, which) -> mForbiddenCustomDialog.dismiss())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Sends the opposite state: (isEnable + 1) % 2 turns 1 into 0 and 0 into 1.
                    mPresenter.toggleSwitchShopMemberCard(mMemberCard.getShopMemberCardId(), (mMemberCard.getIsEnable() + 1) % 2);
                    mForbiddenCustomDialog.dismiss();
                })
                .create();
        initData();
    }

    /**
     * Fills the views from mMemberCard. When the card is null it only shows a failure toast, and
     * the views keep their layout defaults.
     */
    private void initData() {
        if (mMemberCard != null) {
            mTvVipCardName.setText(mMemberCard.getCardName());
            mTvExpireTime.setText(MemberCardUtils.expireTime(mMemberCard));
            // The discount is shown multiplied by ten. A stored 0.8 becomes 0.8f * 10.0F, which
            // string concatenation renders as "8.0".
            mTvDiscount.setText(mMemberCard.getDiscount().floatValue() * 10.0F + "");
            mTvCardLevel.setText(MemberCardUtils.getCardLevel(mMemberCard));
            // The null check keeps the Integer compare from unboxing null. Only a value of 1 shows
            // the points text and its label; anything else hides both.
            if (mMemberCard.getIntegralSwitch() != null && mMemberCard.getIntegralSwitch() == 1) {
                mTvCardRight.setText(mMemberCard.getIntegralDesc());
                mTvCardRightDesc.setVisibility(View.VISIBLE);
                mTvCardRight.setVisibility(View.VISIBLE);
            } else {
                mTvCardRightDesc.setVisibility(View.GONE);
                mTvCardRight.setVisibility(View.GONE);
            }
            mTvCardInfo.setText(MemberCardUtils.getCardRight(mMemberCard));
            mTvCardServicePhone.setText(mMemberCard.getServicePhone());
            mTvCardCondition.setText(MemberCardUtils.getCondition(mMemberCard));
            mTvCardNoticeUse.setText(mMemberCard.getUseNotice());
            String cardBg = mMemberCard.getCardBackGroup();
            // A null or empty background falls back to the first entry of card_bg_list.
            if (TextUtils.isEmpty(cardBg)) {
                cardBg = getResources().getStringArray(R.array.card_bg_list)[0];
            }
            // An enabled card (isEnable 1) gets its own background and a hidden status label. Any
            // other value paints the black_c color, shows the status label and relabels the toggle
            // button as activate.
            if (mMemberCard.getIsEnable().equals(1)) {
                // A value not starting with "http" must be a color string Color.parseColor
                // accepts, such as "#FF8800"; parseColor throws IllegalArgumentException for
                // anything else.
                if (!cardBg.startsWith("http")) {
                    mIvCardBg.setImageDrawable(new ColorDrawable(Color.parseColor(cardBg)));
                } else {
                    // Remote images are center-cropped and passed through GlideRoundTransform(8),
                    // with bg_card_view shown until the load finishes.
                    Glide.with(mContext).load(cardBg)
                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(8)).placeholder(R.drawable.bg_card_view))
                            .into(mIvCardBg);
                }
                mTvStatus.setVisibility(View.GONE);
            } else {
                mIvCardBg.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.black_c)));
                mTvStatus.setVisibility(View.VISIBLE);
                mBtnForbidden.setText("激活会员卡");
            }
        } else {
            ToastUitl.showToastWithImg("数据读取失败，请重试", R.drawable.ic_wrong);
        }
    }

    @OnClick(R.id.btn_see_vip_detail)
    void seeVipDetail() {
        // Opens VipMemberManageActivity with this card's shop member card id.
        VipMemberManageActivity.startAction(this, mMemberCard.getShopMemberCardId());
    }

    @OnClick(R.id.btn_delete)
    void deleteVipCard() {
        mDeleteCustomDialog.show();
    }

    @OnClick(R.id.btn_forbidden)
    void forbiddenVipCard() {
        mForbiddenCustomDialog.show();
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> vipCardConfigList) {

    }

    @Override
    public void onReturnMemberCard(MemberCard memberCard) {

    }

    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> colorMap) {

    }

    @Override
    public void onDoSuccess(String message) {
        // The presenter's message is shown first. RESULT_OK then tells the activity that started
        // this one for request 10017 that the card changed, and finish closes the screen.
        ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReturnMemberCardList(List<MemberCard> memberCardList) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int preCode, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
