/*
 * Screen for creating a cash coupon, or for viewing one already created; which mode it uses
 * depends on whether the launching intent carries a CashCoupon. Dagger injects the CouponPresenter
 * in setupActivityComponent and initData reads the intent extra. initView then either leaves the
 * form editable or fills it from the coupon and locks it. In create mode, submit validates the
 * form and passes its values to publishCashCoupon. In view mode, submit opens a dialog that stops
 * the coupon, and expired coupons offer deletion from the title bar instead. Success callbacks set
 * RESULT_OK and finish, so the caller of startAction gets that result for request code 10016.
 */
package com.pelvano.wangpay.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.popwindow.MarketDataPickerWindow;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddCouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.ycs_linear)
    LinearLayout ycsLinear;
    @BindView(R.id.et_coupon_title)
    EditText mEtCouponTitle;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.et_coupon_money)
    EditText mEtCouponMoney;
    @BindView(R.id.et_need_money)
    EditText mEtNeedMoney;
    @BindView(R.id.switch_after_pay)
    SwitchCompat mSwitchAfterPay;
    @BindView(R.id.switch_show_app)
    SwitchCompat mSwitchShowApp;
    @BindView(R.id.et_coupon_description)
    EditText mEtCouponDescription;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;
    @BindView(R.id.et_coupon_total)
    EditText mEtCouponTotal;
    @BindView(R.id.et_coupon_max_get)
    EditText mEtCouponMaxGet;
    @BindView(R.id.btn_see_use_detail)
    Button mBtnSeeUseDetail;
    @BindView(R.id.switch_fission)
    SwitchCompat mSwitchFission;
    @BindView(R.id.layout_coupon_name)
    LinearLayout mLayoutCouponName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    int startYear, startMonth, startDay;
    int endYear, endMonth, endDay;
    Date today = new Date();
    Date startToday = new Date();
    Calendar mCalendar;
    Calendar mStartCalendar;

    /**
     * Passing null opens an empty creation form, while passing a coupon opens the same screen in
     * view mode; the result comes back under request code 10016.
     */
    public static void startAction(Activity context, CashCoupon cashCoupon) {
        Intent intent = new Intent(context, AddCouponActivity.class);
        intent.putExtra("extra_cash_coupon", cashCoupon);
        context.startActivityForResult(intent, 10016);
    }

    /**
     * Null in create mode and set only by initData; every branch that differs between creating and
     * viewing tests this field.
     */
    CashCoupon mCashCoupon;
    /**
     * Stop-confirmation dialog, built once in initView and shown only from submit in view mode.
     */
    CustomDialog mCustomDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Can be null when the screen is launched without a coupon; initView reads this field, so
        // initData must run first.
        mCashCoupon = getIntent().getParcelableExtra("extra_cash_coupon");
    }

    @Override
    public void initView() {
        if(mCashCoupon != null){
            mTitleBar.setTitleText("编辑红包");
        }else{
            mTitleBar.setTitleText("添加红包");
        }

        ycsLinear.setVisibility(View.VISIBLE);
        mEtCouponDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description length against 100, e.g. 37 characters gives "37/100";
                // this watcher only displays the count and does not limit it.
                mTvRemainderNum.setText(s.length() +"/100");
            }
        });
        mEtCouponTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero clears the whole field, so the count can never start with 0:
                // typing "0" or pasting "05" leaves it empty. The setText call runs this watcher
                // again with empty text, which does not start with "0", so the recursion stops
                // there.
                if(s.toString().startsWith("0")){
                    mEtCouponTotal.setText("");
                }
            }
        });
        mEtCouponMaxGet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same leading-zero rule as the total count, applied to the per-user limit.
                if(s.toString().startsWith("0")){
                    mEtCouponMaxGet.setText("");
                }
            }
        });
        EditTextUtils.afterDotOne(mEtNeedMoney);
        EditTextUtils.afterDotOne(mEtCouponMoney);
        // Calendar months are zero-based, so the month fields hold 0 for January; the day fields
        // take today's day of month plus one.
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(today);
        endYear = mCalendar.get(Calendar.YEAR);
        endMonth = mCalendar.get(Calendar.MONTH);
        endDay = mCalendar.get(Calendar.DAY_OF_MONTH) + 1;

        mStartCalendar = Calendar.getInstance(Locale.CHINA);
        mStartCalendar.setTime(startToday);
        startYear = mStartCalendar.get(Calendar.YEAR);
        startMonth = mStartCalendar.get(Calendar.MONTH);
        startDay = mStartCalendar.get(Calendar.DAY_OF_MONTH) + 1;
        // The in-app display switch is disabled in both modes; in view mode it only reflects the
        // stored value.
        mSwitchShowApp.setEnabled(false);
        if (mCashCoupon != null) {
            // The coupon counts as expired when TimeUtil.compare_date of its expire day against
            // the current time in dateFormatYMDHMS is negative. In that case submit is disabled
            // and the title bar's right text becomes a delete action.
            if (TimeUtil.compare_date(mCashCoupon.getExpireDay(), TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) < 0) {
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setText("优惠券已过期");
                mTitleBar.setRightTitle("删除");
                mTitleBar.setOnRightTextListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion asks for confirmation first. Only the positive button calls
                        // cashCouponBatchDelete with the batch order id, and success arrives in
                        // onReturnCcashCouponBatchDelete.
                        new AlertDialog.Builder(mContext).setTitle("删除红包").setMessage("删除后营销统计中无法显示该红包的统计信息，确认删除吗？").setPositiveButton("确定", (dialog, which) -> {
                            mPresenter.cashCouponBatchDelete(mCashCoupon.getCashCouponBatchOrderId());
                        }).setNegativeButton("取消", (dialog, which) -> {
                        }).show();
                    }
                });
            } else {
                // An order status of 4 disables submit with a stopped label. Any other status
                // makes submit the stop button, which opens mCustomDialog.
                if(mCashCoupon.getOrderStatus().equals(4)){
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setText("优惠券已停用");
                }else{
                    mBtnSubmit.setEnabled(true);
                    mBtnSubmit.setText("停用红包");
                }
            }
            // Each switch is on only for a non-null value of exactly 1; null or any other number
            // leaves it off.
            mSwitchAfterPay.setChecked(mCashCoupon.getOpenReceiveAfterPay() != null && mCashCoupon.getOpenReceiveAfterPay().intValue() == 1);
            mSwitchShowApp.setChecked(mCashCoupon.getOpenReceiveInYSC() != null && mCashCoupon.getOpenReceiveInYSC().intValue() == 1);
            mSwitchFission.setChecked( mCashCoupon.getOpenShareFission() != null && mCashCoupon.getOpenShareFission().intValue() == 1);
            mBtnSeeUseDetail.setVisibility(View.VISIBLE);
            mEtCouponTitle.setText(mCashCoupon.getTitle());
            // Prices are shown from their double values via doubleToCleanZero; getPrice and
            // getMinUsePrice need to be non-null here, because doubleValue is called on them.
            mEtCouponMoney.setText(RegexUtils.doubleToCleanZero(mCashCoupon.getPrice().doubleValue()));
            mEtNeedMoney.setText(RegexUtils.doubleToCleanZero(mCashCoupon.getMinUsePrice().doubleValue()));
            // An empty introduction hides the description box instead of showing an empty field.
            if(!TextUtils.isEmpty(mCashCoupon.getIntroduce())){
                mEtCouponDescription.setText(mCashCoupon.getIntroduce());
            }else{
                mEtCouponDescription.setVisibility(View.GONE);
            }
            // Concatenating with "" turns the integer counts into text for the EditTexts.
            mEtCouponTotal.setText(mCashCoupon.getTotalCount() + "");
            mEtCouponMaxGet.setText(mCashCoupon.getReceiveMaxCount() + "");
            mTvEndDate.setText(TimeUtil.getStringByFormat(mCashCoupon.getExpireDay(), TimeUtil.dateFormatYMD));
            mTvStartDate.setText(TimeUtil.getStringByFormat(mCashCoupon.getReceiveTime(), TimeUtil.dateFormatYMD));
            // Turning off focus, touch-mode focus and the cursor makes each text field read-only
            // in view mode while its text stays visible. The date labels are locked separately, by
            // the early returns in selectStartDate and selectEndDate.
            mEtCouponTitle.setFocusable(false);
            mEtCouponTitle.setFocusableInTouchMode(false);
            mEtCouponTitle.setCursorVisible(false);
            mEtNeedMoney.setFocusable(false);
            mEtNeedMoney.setFocusableInTouchMode(false);
            mEtNeedMoney.setCursorVisible(false);
            mEtCouponMoney.setFocusable(false);
            mEtCouponMoney.setFocusableInTouchMode(false);
            mEtCouponMoney.setCursorVisible(false);
            mEtCouponTotal.setFocusable(false);
            mEtCouponTotal.setFocusableInTouchMode(false);
            mEtCouponTotal.setCursorVisible(false);
            mEtCouponMaxGet.setFocusable(false);
            mEtCouponMaxGet.setFocusableInTouchMode(false);
            mEtCouponMaxGet.setCursorVisible(false);
            mEtCouponDescription.setFocusable(false);
            mEtCouponDescription.setFocusableInTouchMode(false);
            mEtCouponDescription.setCursorVisible(false);
            mEtCouponTitle.requestFocus();
            mSwitchFission.setEnabled(false);
            mSwitchAfterPay.setEnabled(false);
        }
        // The dialog is built in both modes but shown only from submit when mCashCoupon is set, so
        // the positive action always has a coupon id to stop. Each button dismisses the dialog
        // itself.
        mCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("停用优惠券将无法再次启用，已领取的优惠券可以继续使用，请慎重！")
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    mCustomDialog.dismiss();
                }).setPositiveButton(R.string.ok, (dialog, which) -> {
                    mPresenter.stopCashCoupon(mCashCoupon.getCashCouponBatchOrderId());
                    mCustomDialog.dismiss();
                }).create();

    }

    @OnClick(R.id.tv_start_date)
    void selectStartDate(View view) {
        // In view mode the dates are fixed, so a tap does nothing.
        if (mCashCoupon != null) return;
        // The picker returns a start and end date together. Only the Date callback is handled, and
        // it rewrites both date labels in dateFormatYMD.
        new MarketDataPickerWindow((Activity) mContext, view, new MarketDataPickerWindow.OnSelectListener() {
            @Override
            public void onSelect(String startData, String endData) {

            }

            @Override
            public void onSelectDate(Date startData, Date endData) {
                mTvStartDate.setText(TimeUtil.getStringByFormat(startData, TimeUtil.dateFormatYMD));
                mTvEndDate.setText(TimeUtil.getStringByFormat(endData, TimeUtil.dateFormatYMD));
            }
        });


    }

    @OnClick(R.id.tv_end_date)
    void selectEndDate(View view) {
        if (mCashCoupon != null) return;

        // Opens the same range picker as selectStartDate and writes both labels, so either label
        // can set the whole range.
        new MarketDataPickerWindow((Activity) mContext, view, new MarketDataPickerWindow.OnSelectListener() {
            @Override
            public void onSelect(String startData, String endData) {

            }

            @Override
            public void onSelectDate(Date startData, Date endData) {
                mTvStartDate.setText(TimeUtil.getStringByFormat(startData, TimeUtil.dateFormatYMD));
                mTvEndDate.setText(TimeUtil.getStringByFormat(endData, TimeUtil.dateFormatYMD));
            }
        });

    }

    @OnClick(R.id.btn_see_use_detail)
    void seeDetail() {
        // This button is made visible only in view mode, so mCashCoupon is set whenever it is
        // tapped.
        CouponGetListActivity.startAction(this, mCashCoupon);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Emptiness is checked in form order, and the first empty field stops submission with its
        // own toast; a count that is not a whole number in the int range gets the same toast. The
        // description and the switches are optional.
        if (mCashCoupon == null) {
            if (TextUtils.isEmpty(mEtCouponTitle.getText())) {
                ToastUitl.showToastWithImg("请输入红包活动名称", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mTvStartDate.getText())) {
                ToastUitl.showToastWithImg("请输入红包开始日期", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mTvEndDate.getText())) {
                ToastUitl.showToastWithImg("请输入红包有效期", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponTotal.getText())) {
                ToastUitl.showToastWithImg("请输入红包数量", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponMoney.getText())) {
                ToastUitl.showToastWithImg("请填写满减金额", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtNeedMoney.getText())) {
                ToastUitl.showToastWithImg("请填写红包使用金额", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponMaxGet.getText())) {
                ToastUitl.showToastWithImg("请填写用户最多可领取数", R.drawable.ic_wrong);
                return;
            }
            // Counts are parsed only after the emptiness checks pass. For example, "20" becomes
            // 20, while text too large for an int throws NumberFormatException and ends
            // submission.
            Integer totalCount;
            Integer maxGet;
            try {
                totalCount = Integer.valueOf(mEtCouponTotal.getText().toString());
            } catch (NumberFormatException e) {
                ToastUitl.showToastWithImg("请输入红包数量", R.drawable.ic_wrong);
                return;
            }
            try {
                maxGet = Integer.valueOf(mEtCouponMaxGet.getText().toString());
            } catch (NumberFormatException e) {
                ToastUitl.showToastWithImg("请填写用户最多可领取数", R.drawable.ic_wrong);
                return;
            }
            // Each switch is sent as 1 when checked and 0 otherwise, and the money fields are
            // parsed to Double, e.g. "5.5" becomes 5.5. A success reported through onDoSuccess
            // closes the screen.
            mPresenter.publishCashCoupon(mEtCouponTitle.getText().toString(),
                    mTvStartDate.getText().toString(),
                    mTvEndDate.getText().toString(),
                    totalCount,
                    Double.valueOf(mEtCouponMoney.getText().toString()),
                    Double.valueOf(mEtNeedMoney.getText().toString()),
                    mEtCouponDescription.getText().toString(),
                    mSwitchAfterPay.isChecked() ? 1 : 0,
                    mSwitchShowApp.isChecked() ? 1 : 0,
                    mSwitchFission.isChecked() ? 1 : 0,
                    maxGet);
        } else {
            // In view mode submit only asks for confirmation; the stop request is sent from the
            // dialog's positive button.
            mCustomDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_coupon;
    }

    /**
     * Shared success path: shows the message supplied by the caller, reports RESULT_OK to the
     * startActivityForResult caller and closes the screen.
     */
    @Override
    public void onDoSuccess(String desc) {
        ToastUitl.showToastWithImg(desc, R.drawable.icon_deal_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * View callbacks from CouponContract that this screen does not use are left empty, down to
     * onReturnCcashCouponBatchCount.
     */
    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void showErrorTip(int code, String desc) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> cashCouponGetList) {

    }

    /**
     * Deletion success ends the same way as onDoSuccess, with RESULT_OK and finish, but shows a
     * fixed message.
     */
    @Override
    public void onReturnCcashCouponBatchDelete() {
        ToastUitl.showToastWithImg("删除红包成功", R.drawable.icon_deal_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> cashCouponList) {

    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

    }

    /**
     * Returns the activity itself as the view's Context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }


}
