/*
 * Shows a QR code that links a shop member to WeChat, then moves on to the member recharge screen.
 * It is started either with a full MemberBundle for a new member or with a member id and card id
 * for an existing one. Whether mMemberBundle is null decides which presenter request fetches the
 * code and whether the step indicator shows. The presenter answers through onReturnQrCode, which
 * may replace shopMemberId and draws the code, and through onSuccess, which opens recharge and
 * closes this screen.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberBundle;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.pelvano.wangpay.di.component.DaggerBindWXComponent;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.List;

public class MemberBindWXActivity extends BaseActivity<BindWxPresenter> implements BindWxContract.View{

    /**
     * 标题栏
     */
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    /**
     * 步骤TIP
     */
    @BindView(R.id.step_view)
    StepView mStepView;

    /**
     * 绑定微信背景
     */
    @BindView(R.id.bg_bind_wx)
    ImageView mBgBindWx;
    /**
     * 绑定微信二维码
     */
    @BindView(R.id.iv_bind_qr_code)
    ImageView mIvBindQrCode;

    /**
     * Intent key used by both startAction overloads: one stores a MemberBundle under it, the other
     * the member id Long.
     */
    public static final String BUNDLE = "member_bundle";

    /**
     * Non-null only when started with a MemberBundle; this null check picks the new or existing
     * member path in initView and the card id in onSuccess.
     */
    MemberBundle mMemberBundle;
    Long shopMemberId;
    Long shopMemberCardId;



    /**
     * Pixel side of the QR view, set in initView and reused by createBitmap so the bitmap matches
     * the view.
     */
    private int mBitMapWidth;

    public static void startAction(Context mContext,MemberBundle bundle){
        Intent intent=new Intent(mContext,MemberBindWXActivity.class);
        intent.putExtra(BUNDLE,bundle);
        mContext.startActivity(intent);
    }

    public static void startAction(Context mContext,Long shopMemberId,Long shopMemberCardId){
        Intent intent=new Intent(mContext,MemberBindWXActivity.class);
        intent.putExtra(BUNDLE,shopMemberId);
        intent.putExtra("extra_member_card",shopMemberCardId);
        mContext.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindWXComponent.builder()
                .appComponent(appComponent)
                .bindWXModule(new BindWXModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mMemberBundle= intent.getParcelableExtra(BUNDLE);
        // Both reads use the same key, and only the one matching the launch form gives a real
        // value; onReturnQrCode may overwrite shopMemberId later.
        shopMemberId = intent.getLongExtra(BUNDLE,0L);
        shopMemberCardId = intent.getLongExtra("extra_member_card",0L);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("绑定");
        mTitleBar.setRightTitle("下一步");
        // Next checks the binding for whatever shopMemberId holds at click time, including an id
        // returned with the QR code.
        mTitleBar.setOnRightTextListener(v -> {
            mPresenter.checkBind(shopMemberId);
        });

        //根据宽度设置比例
        ViewGroup.LayoutParams bgParams = mBgBindWx.getLayoutParams();
        // Content width is screen width minus 96dp, and ratio compares it with a 211dp design
        // width; if dip2px scales by 3 on a 1080px screen, contentWidth = 1080 - 288 = 792 and
        // ratio = 792 / 633 ≈ 1.251.
        int contentWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(96);
        float ratio = contentWidth * 1.0f / DisplayUtil.dip2px(211);
        // Background keeps a 1.1924 height-to-width proportion, so 792px wide gives about 944px
        // tall.
        bgParams.height= (int) (contentWidth * 1.1924);
        mBgBindWx.setLayoutParams(bgParams);

        ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) mIvBindQrCode.getLayoutParams();
        // The 186dp side and 55dp top offset scale by the same ratio, so the code stays in place
        // on the background; ratio 1.251 gives about 698px and 206px.
        params.width = (int) (DisplayUtil.dip2px(186) * ratio);
        params.height = params.width;
        params.topMargin = (int) (DisplayUtil.dip2px(55) * ratio);
        mBitMapWidth = params.width;
        mIvBindQrCode.setLayoutParams(params);
        if(mMemberBundle == null){
            mPresenter.oldMemberBindWX(shopMemberId);
            mStepView.setVisibility(View.GONE);
        }else{
            mPresenter.getBindQrCodeValue(mMemberBundle.getFullName(),mMemberBundle.getPhoneNum(),mMemberBundle.getSex(),mMemberBundle.getShopMemberCardId(),
                    mMemberBundle.getBirthday(),mMemberBundle.getProvinceId(),mMemberBundle.getCityId(),mMemberBundle.getDistrictId(),mMemberBundle.getRemark());
            mStepView.setVisibility(View.VISIBLE);
        }
    }


    private void createBitmap(String result){
        mIvBindQrCode.setImageBitmap(EncodingUtils.createQRCodeRound(result, mBitMapWidth, mBitMapWidth, DisplayUtil.dip2px(4)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_wx;
    }


    @Override
    public void showErrorTip(int code, String error) {
        ToastUitl.showToastWithImg(error,R.drawable.ic_wrong);
    }

    @Override
    public void onReturnQrCode(BindQrCode result) {
        // A response without an id keeps the earlier one; a new member gets its id here for
        // checkBind and onSuccess.
        if(result.getShopMemberId()!=null) {
            shopMemberId=result.getShopMemberId();
        }
        createBitmap(result.getQrCode());
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void goGathering(String orderTradeNo) {

    }

    @Override
    public void onRetuenSaleShopList(List<SaleShopUserBean> beanList) {

    }

    @Override
    public void onSuccess() {
        // The card id comes from the bundle for a new member and from the launch extra otherwise;
        // finish removes this screen so Back from recharge skips it.
        if(mMemberBundle==null) {
            MemberRechargeActivity.startAction(mContext,shopMemberId,shopMemberCardId,true);
        }else{
            MemberRechargeActivity.startAction(mContext, shopMemberId, mMemberBundle.getShopMemberCardId(), true);
        }
        finish();
    }

    @Override
    public void onReturnActiveList(List<MemberActive> memberActives) {

    }

    @Override
    public void updateCard(MemberCard memberCard) {

    }
}
