/*
 * Collects a shop member's phone, name, sex, membership card, birthday, region and remark, either
 * to create a new member or to edit one passed in. startAction puts a Member in the intent, which
 * turns on edit mode; startActionWithPhone only prefills the phone. initData reads both extras,
 * and initView fills the form and changes the right title when a Member is present. The pickers
 * write both the visible text and the backing fields (mSex, mShopMemberCardId, the region ids, the
 * birthday text), and the title-bar action reads them all after checkValue passes. In edit mode
 * the presenter saves the member and onDoSuccess closes the screen; otherwise the values go to
 * MemberBindWXActivity as a MemberBundle.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberBundle;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.bean.Sex;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.commonutils.SexUtils;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.CityPickerPopWindow;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class AddVipUserNextActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.title_member_info)
    TextView mTitleMemberInfo;
    @BindView(R.id.et_member_tel)
    TextView mEtMemberTel;
    @BindView(R.id.layout_member_tel)
    LinearLayout mLayoutMemberTel;
    @BindView(R.id.et_member_name)
    EditText mEtMemberName;
    @BindView(R.id.layout_member_name)
    LinearLayout mLayoutMemberName;
    @BindView(R.id.tv_member_sex)
    TextView mTvMemberSex;
    @BindView(R.id.layout_member_sex)
    LinearLayout mLayoutMemberSex;
    @BindView(R.id.tv_member_card)
    TextView mTvMemberCard;
    @BindView(R.id.layout_member_card)
    LinearLayout mLayoutMemberCard;
    @BindView(R.id.detail_member_info)
    TextView mDetailMemberInfo;
    @BindView(R.id.tv_member_birthday)
    TextView mTvMemberBirthday;
    @BindView(R.id.layout_member_birthday)
    LinearLayout mLayoutMemberBirthday;
    @BindView(R.id.tv_province_name)
    TextView mTvProvinceName;
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.tv_district_name)
    TextView mTvDistrictName;
    @BindView(R.id.layout_member_area)
    LinearLayout mLayoutMemberArea;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;
    @BindView(R.id.layout_remark)
    LinearLayout mLayoutRemark;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.expanded_layout)
    ExpandableLayout mExpandedLayout;
    @BindView(R.id.step_view)
    StepView mStepView;

    /**
     * Set from the intent in initData; when non-null, initView fills the form from it and the
     * title-bar action modifies this member instead of creating one.
     */
    Member mMember;
    MemberCard mMemberCard;
    /**
     * Today's year, one-based month and day, filled in initView and read only by selectBirthday to
     * build the latest selectable date.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    /**
     * Last picked birthday, with the month kept zero-based as DatePicker reports it, and passed
     * back as the picker's initial date; these fields start at 0 until a date is picked.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * Starts at 1, the value of the first entry added to mSexList; edit mode replaces it with the
     * member's own value.
     */
    private int mSex = 1;
    List<Sex> mSexList = new ArrayList<>();
    Calendar mCalendar;
    Date today;
    /**
     * Comes from the edited member or from a card returned to onActivityResult; checkValue refuses
     * to continue while it is null or 0.
     */
    Long mShopMemberCardId;
    /**
     * The three region ids are set together by the area picker or from the edited member, and are
     * passed on as they are, null included.
     */
    Long mProvinceId;
    Long mCityId;
    Long mDistrictId;

    /**
     * Edit entry point: the Member extra makes mMember non-null, and request code 10018 lets the
     * caller receive the RESULT_OK set in onDoSuccess.
     */
    public static void startAction(Activity context, Member member) {
        Intent intent = new Intent(context, AddVipUserNextActivity.class);
        intent.putExtra("extra_member", member);
        context.startActivityForResult(intent, 10018);
    }

    /**
     * Create entry point: only the phone extra is set, so mMember stays null and the flow ends in
     * MemberBindWXActivity.
     */
    public static void startActionWithPhone(Activity context, String phoneNum) {
        Intent intent = new Intent(context, AddVipUserNextActivity.class);
        intent.putExtra("extra_contact_phone_num", phoneNum);
        context.startActivityForResult(intent, 10018);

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
        return R.layout.activity_add_vip_user_next;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberComponent.builder().appComponent(appComponent).memberModule(new MemberModule(this)).build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing phone extra leaves the phone view empty, and a missing member extra leaves
        // mMember null.
        mEtMemberTel.setText(getIntent().getStringExtra("extra_contact_phone_num"));
        mMember = getIntent().getParcelableExtra("extra_member");
    }

    @Override
    public void initView() {

        mTitleBar.setTitleText("填写信息");
        mTitleBar.setRightTitle("下一步");
        // Nothing happens until checkValue passes. An existing member is sent to the presenter,
        // whose answer arrives in onDoSuccess or showErrorTip; a new member's fields are bundled
        // and handed to MemberBindWXActivity, and this screen then finishes.
        mTitleBar.setOnRightTextListener(v -> {
            if (checkValue()) {
                if (mMember != null) {
                    mStepView.setVisibility(View.GONE);
                    mPresenter.modifyShopMember(mMember.getShopMemberId(), mEtMemberName.getText().toString(), mSex,
                            mShopMemberCardId, mTvMemberBirthday.getText().toString(), mProvinceId, mCityId, mDistrictId,
                            mEtRemark.getText().toString());
                } else {
                    MemberBindWXActivity.startAction(mContext,
                            new MemberBundle(mEtMemberName.getText().toString(), mEtMemberTel.getText().toString(), mSex,
                                    mShopMemberCardId, mTvMemberBirthday.getText().toString(), mProvinceId, mCityId,
                                    mDistrictId, mEtRemark.getText().toString()));
                    finish();
                }
            }
        });
        // The sex dialog indexes this list by position, so position 0 yields value 1 and position
        // 1 yields value 0; keep the order in step with mSex's default.
        mSexList.add(new Sex("男", 1));
        mSexList.add(new Sex("女", 0));

        if (mMember != null) {
            mTitleBar.setRightTitle("保存");
            mEtRemark.setText(mMember.getRemark());
            // The counter is set here by hand because the TextWatcher is registered below, after
            // setText, and so never sees this initial remark.
            mTvRemainderNum.setText(getString(R.string.remainder_num, mEtRemark.getText().length()));
            mEtMemberTel.setText(mMember.getPhoneNum());
            mEtMemberName.setText(mMember.getFullName());
            mTvMemberCard.setText(mMember.getCardName());
            mTvMemberBirthday.setText(mMember.getBirthday());
            mTvMemberSex.setText(SexUtils.getSexName(mMember.getSex()));
            mSex = mMember.getSex();
            mTvProvinceName.setText(CityUtils.getProvinceName(mMember.getProvinceId()));
            mTvCityName.setText(CityUtils.getCityName(mMember.getCityId()));
            mTvDistrictName.setText(CityUtils.getDistrictName(mMember.getDistrictId()));
            mProvinceId = mMember.getProvinceId();
            mCityId = mMember.getCityId();
            mDistrictId = mMember.getDistrictId();
            mShopMemberCardId = mMember.getShopMemberCardId();
            mStepView.setVisibility(View.GONE);
        }
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the remark counter in step with each edit, using the text's current
                // length.
                mTvRemainderNum.setText(getString(R.string.remainder_num, s.length()));
            }
        });
        // Captures today's date once; mCalendar is reused by the birthday picker, which overwrites
        // its time on each pick.
        mCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        mCalendar.setTime(today);
        mStartYear = mCalendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added for the year-month-day string built in
        // selectBirthday; for example, index 2 becomes 3.
        mStartMonth = mCalendar.get(Calendar.MONTH) + 1;
        mStartDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // The optional details section starts collapsed until toggleMemberInfo opens it.
        mExpandedLayout.collapse();

    }

    @OnClick(R.id.detail_member_info)
    void toggleMemberInfo() {
        mExpandedLayout.toggle();
        // The layout is toggled first, so isExpanded already gives the new state and the arrow
        // icon matches it.
        mDetailMemberInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                mExpandedLayout.isExpanded() ? R.drawable.ic_expand_on : R.drawable.ic_expand_off, 0);

    }

    /**
     * Checks the phone, then the name, then the card, toasting for the first one missing and
     * returning false. For example, a filled phone and name with mShopMemberCardId 0 fails at the
     * card check. Sex, birthday, region and remark are not checked.
     */
    private boolean checkValue() {
        if (mEtMemberTel.getText().length() == 0 || TextUtils.isEmpty(mEtMemberTel.getText().toString())) {
            ToastUitl.showLong("请输入会员手机号码");
            return false;
        } else if (mEtMemberName.getText().length() == 0 || TextUtils.isEmpty(mEtMemberName.getText().toString())) {
            ToastUitl.showLong("请输入会员姓名");
            return false;
        } else if (mShopMemberCardId == null || mShopMemberCardId.equals(0L)) {

            ToastUitl.showLong("请选择开通的会员卡");
            return false;
        }

        return true;

    }

    @OnClick(R.id.layout_member_sex)
    void selectSex() {
        new SelectStringDialog().setTitle("请选择性别").setQuickAdapter(StringAdapterFactory.createAdapter(mSexList))
                .setOnSelectedListener(position -> {
                    // Positions outside the list, such as -1, are ignored, so the label and mSex
                    // keep their previous values.
                    if (position > -1 && position < mSexList.size()) {
                        Sex sex = mSexList.get(position);
                        mTvMemberSex.setText(sex.getName());
                        mSex = sex.getValue();
                    }
                }).show(getSupportFragmentManager(), "SelectStringDialog");
    }

    @OnClick(R.id.layout_member_card)
    void selectVipCard() {
        VipCardManageActivity.startAction(this, 1);
    }

    @OnClick(R.id.layout_member_birthday)
    void selectBirthday() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based and Calendar.set takes them the same way, so
                // they are stored unchanged; the label is mCalendar's time formatted with
                // dateFormatYMD.
                mEndYear = year;
                mEndMonth = month;
                mEndDay = dayOfMonth;
                mCalendar.set(mEndYear, mEndMonth, mEndDay);
                mTvMemberBirthday.setText(
                        TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD));

            }
        }, mEndYear, mEndMonth, mEndDay);
        // The latest selectable day is the start of today, built from the one-based month string;
        // the earliest is 1970-01-01.
        dialog.getDatePicker().setMaxDate(TimeUtil
                .getFirstTimeOfDay(mStartYear + "-" + mStartMonth + "-" + mStartDay + " " + "00:00:00"));
        dialog.getDatePicker().setMinDate(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD, "1970-01-01"));
        dialog.show();
    }

    @OnClick(R.id.layout_member_area)
    void selectArea() {
        // The picker opens only when all three region DAOs exist; otherwise only a toast asking
        // the user to allow storage permission is shown.
        if (CityUtils.sProvinceDao != null && CityUtils.sCityDao != null && CityUtils.sDistrictDao != null) {
            new CityPickerPopWindow(this, mTvCityName,
                    (province, city, district, businessCircle) -> {

                        // Each pick stores the province, city and district ids together with their
                        // display names, replacing any earlier selection.
                        mProvinceId = province.getProvinceId();
                        mTvProvinceName.setText(province.getShortname());
                        mCityId = city.getCityId();
                        mTvCityName.setText(city.getShortCityName());
                        mDistrictId = district.getDistrictId();
                        mTvDistrictName.setText(district.getDistrictName());

                    });
        } else {

            SCToastUtil.showToast(this, "已禁止存储权限访问，请去应用管理-权限中开启权限！");

        }

    }

    @Override
    public void showErrorTip(int code, String message) {
        // Errors with code -1 show nothing; any other code shows the message with an error icon.
        if (code != -1) {
            ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
        }

    }

    @Override
    public void onDoSuccess(String msg) {
        // Shows the success message, returns RESULT_OK to the startAction caller, posts a
        // MessageAction carrying 10018 on the default EventBus for any subscribers, and then
        // closes the screen.
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new MessageAction(10018, null, null));
        finish();
    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {
        // Passes the member id from the QR result and the card chosen on this screen to
        // MemberRechargeActivity, then closes this screen.
        MemberRechargeActivity.startAction(mContext, bindQrCode.getShopMemberId(), mShopMemberCardId, true);
        finish();

    }

    /**
     * This screen takes no action for this callback or for the other contract callbacks below.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnMember(Member member) {

    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {

    }

    @Override
    public void onReturnMemberList(List<Member> memberList) {

    }

    @Override
    public void onReturnModifyWallet() {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> memberCouponDetailList) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 10017 and non-null data are read; the returned
        // card sets the card label and the mShopMemberCardId that checkValue requires.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10017) {
                if (data != null) {
                    mMemberCard = data.getParcelableExtra("extra_member_card");
                    mTvMemberCard.setText(mMemberCard.getCardName());
                    mShopMemberCardId = mMemberCard.getShopMemberCardId();
                }
            }

        }
    }
}
