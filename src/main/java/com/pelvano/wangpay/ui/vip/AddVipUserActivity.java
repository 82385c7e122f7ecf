/*
 * Lets a user enter a phone number and look up a member by it. Submitting checks the number
 * against the mobile pattern, then asks the injected MemberPresenter for the member. The presenter
 * answers through the MemberContract.View callbacks. A returned member opens
 * VipUserDetailActivity, and error code -2 opens AddVipUserNextActivity with the same number and
 * closes this screen. Most other callbacks are left empty.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class AddVipUserActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    Button       mBtnSubmit;
    @BindView(R.id.et_phone_num)
    EditText     mEtPhoneNum;
    @BindView(R.id.guideLine)
    Guideline mGuideLine;

    /**
     * No extras are put on the intent; the screen needs no input to open.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddVipUserActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the member component with this activity handed to MemberModule and injects it, which
     * is how mPresenter gets set before submit can use it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberComponent.builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vip_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("办理会员");
    }

    /**
     * The binding class calls this method by its exact name, so renaming it means changing
     * AddVipUserActivity_ViewBinding too.
     */
    @OnClick(R.id.btn_submit)
    void sunmit(){
        // An invalid number shows an error toast and returns before any request is made.
        if (!RegexUtils.checkMobile(mEtPhoneNum.getText().toString())) {
            ToastUitl.showToastWithImg("请输入正确的手机号", R.drawable.ic_wrong);
            return;
        }
        // Only the phone number is given; the first two arguments are passed as null.
        mPresenter.getMember(null, null, mEtPhoneNum.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {

    }

    @Override
    public void onDoSuccess(String message) {

    }

    @Override
    public void onReturnMemberList(List<Member> memberList) {

    }

    @Override
    public void onReturnMember(Member member) {
        VipUserDetailActivity.startAction(this, member);
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -2 is acted on here; other codes produce no visible response from this method.
        if (code == -2) {
            // The phone text is read again at callback time, so any edit made while the lookup ran
            // is what gets carried forward; finish removes this screen so back does not return to
            // it.
            AddVipUserNextActivity.startActionWithPhone(this, mEtPhoneNum.getText().toString());
            finish();
        }
    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> memberCouponDetailList) {

    }

    @Override
    public void onReturnModifyWallet() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }
}
