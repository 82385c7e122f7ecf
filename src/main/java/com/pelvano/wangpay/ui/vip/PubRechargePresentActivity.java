/*
 * Builds a "recharge and get a bonus" promotion form: up to six rows of recharge and bonus
 * amounts, an activity name, either no expiry or a start and end date with an hour-minute time,
 * and a set of member card ids. On submit, the form is sent through the presenter's
 * pubRechargeActive. initData seeds both dates with today and the times with 00:00 and 23:59.
 * initView adds one empty row and asks the presenter for the active list, whose first entry, if
 * any, refills the form in onReturnActiveList. The date and time pickers update the m* fields and
 * text views, and checkTime rejects an end that is not after the start. Card ids live in mHashSet,
 * which onMessage replaces when the card picker reports back.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerMemberActiveComponent;
import com.pelvano.wangpay.di.module.MemberActiveModule;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.GsonUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Description:充值送
 */
public class PubRechargePresentActivity extends BaseActivity<RechargePresentPresenter> implements
        RechargePresentContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_active_name)
    EditText mEtActiveName;
    @BindView(R.id.tv_active_name)
    TextView mTvActiveName;
    @BindView(R.id.tv_active_time)
    TextView mTvActiveTime;
    @BindView(R.id.layout_select_type)
    LinearLayout mLayoutSelectType;
    @BindView(R.id.time_radio_group)
    RadioGroup mTimeRadioGroup;
    @BindView(R.id.radio_forever)
    RadioButton mRadioForever;
    @BindView(R.id.radio_set_time)
    RadioButton mRadioSetTime;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_start_hs)
    TextView mTvStartHs;
    @BindView(R.id.tv_end_hs)
    TextView mTvEndHs;
    @BindView(R.id.layout_set_time)
    ExpandableLayout mLayoutSetTime;
    @BindView(R.id.layout_input_recharge_items)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_select_card)
    TextView mTvSelectCard;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Rebuilt from scratch on each getRechargeItemData call, so it only ever holds the rows that
     * were complete at the last submit.
     */
    List<RechargeItem> mData = new ArrayList<>();
    /**
     * One shared filter array, set on both amount fields of every row that addRechargeItem
     * creates.
     */
    InputFilter[] mInputFilters = new InputFilter[]{new CashInputFilter()};

    /**
     * Months are stored 1-based (Calendar.MONTH + 1) and turned back into 0-based values with "-
     * 1" wherever they are passed to DatePickerDialog or Calendar.set.
     */
    private int mStartYear, mEndYear;
    private int mStartMonth, mEndMonth;
    private int mStartDay, mEndDay;
    /**
     * Hours and minutes come from resetStartTime, resetEndTime and the time picker callbacks; the
     * picker limits in selectStartDate and selectEndDate read them.
     */
    private int mStartHour, mEndHour;
    private int mStartMis, mEndMis;

    /**
     * Selected member card ids. The set is passed to VipCardManageActivity, replaced by onMessage,
     * added to by onReturnActiveList, and joined into a comma list on submit.
     */
    HashSet<Long> mHashSet = new HashSet<>();

    /**
     * Each picker window is created on its first tap and then reused; the reset methods only move
     * its wheels once it exists.
     */
    private TimePickerPopWindow mStartTimePickerPopWindow;
    private TimePickerPopWindow mEndTimePickerPopWindow;

    private Calendar myCalendar;
    /**
     * The moment captured in initData, used as the earliest date the start picker allows.
     */
    private long minTime;
    private Date today;

    public static final String ZERO = "00:00";

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PubRechargePresentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity given to MemberActiveModule; inject then
        // supplies mPresenter through the members injector.
        DaggerMemberActiveComponent.builder()
                .appComponent(appComponent)
                .memberActiveModule(new MemberActiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read once for today's date. Calendar.MONTH is 0-based, so March reads 2 and is stored as
        // 3.
        myCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        myCalendar.setTime(today);

        mStartYear = myCalendar.get(Calendar.YEAR);
        mEndYear = myCalendar.get(Calendar.YEAR);

        mStartMonth = myCalendar.get(Calendar.MONTH) + 1;
        mEndMonth = myCalendar.get(Calendar.MONTH) + 1;

        mStartDay = myCalendar.get(Calendar.DAY_OF_MONTH);
        mEndDay = myCalendar.get(Calendar.DAY_OF_MONTH);

        minTime = today.getTime();

        // These default texts match the int fields set by resetStartTime and resetEndTime below;
        // without resetEndTime, mEndHour and mEndMis would stay 0 and the start picker's maximum
        // would be midnight.
        mTvStartHs.setText(ZERO);
        mTvEndHs.setText("23:59");
        mTvStartDate.setText(TimeUtil.formatTime(mStartYear, mStartMonth, mStartDay));
        mTvEndDate.setText(TimeUtil.formatTime(mEndYear, mEndMonth, mEndDay));

        resetStartTime();
        resetEndTime();
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("充值送");

        // Only shows or hides the date/time section; submit reads the checked id on its own, so
        // the hidden fields are still sent when "forever" is chosen.
        mTimeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_forever:
                    mLayoutSetTime.collapse(true);
                    break;
                case R.id.radio_set_time:
                    mLayoutSetTime.expand(true);
                    break;
                default:
                    break;
            }

        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_ins);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        mLinearLayout.setLayoutAnimation(controller);

        // Starts with one empty row, so the top row always carries the add button.
        addRechargeItem(null);

        // The result arrives asynchronously in onReturnActiveList, which may replace this empty
        // row.
        mPresenter.getActiveList(null,1,null,1);

        // throttleFirst lets through only the first click in each one-second window, so quick
        // repeated taps don't send the request twice. The checks run in order (name, amount rows,
        // card selection), and the first one that fails shows a toast and stops.
        mPresenter.addDispose(RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String name = mEtActiveName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUitl.showToastWithImg("活动名称不能为空", R.drawable.ic_wrong);
                return;
            }
            String rechargeItemData = getRechargeItemData();
            if (TextUtils.isEmpty(rechargeItemData)) {
                ToastUitl.showToastWithImg("请填写正确的赠送金额", R.drawable.ic_wrong);
                return;
            }
            // 0 means no expiry and 1 means a set period; the start and end strings are sent
            // either way, taken from whatever the text views show.
            int expireTime = 0;

            if (mTimeRadioGroup.getCheckedRadioButtonId() == R.id.radio_forever) {
                expireTime = 0;
            } else {
                expireTime = 1;
            }

            // Joins the ids with commas and drops the trailing comma, so {3, 7} becomes "3,7," and
            // then "3,7". The order follows the HashSet's iteration order.
            StringBuffer idBuffer = new StringBuffer();

            Iterator<Long> it = mHashSet.iterator();
            while (it.hasNext()) {
                idBuffer.append(""+ it.next());
                idBuffer.append(",");
            }

            if(idBuffer.length() > 0) {
                idBuffer.deleteCharAt(idBuffer.length() - 1);
            }

            // Empty only when no card id is selected.
            if(TextUtils.isEmpty(idBuffer)){
                ToastUitl.showToastWithImg("请至少选择1张会员卡", R.drawable.ic_wrong);
                return;
            }

            mPresenter.pubRechargeActive(mEtActiveName.getText().toString(),
                    rechargeItemData, expireTime, getFormatTime(mTvStartDate, mTvStartHs),
                    getFormatTime(mTvEndDate, mTvEndHs), idBuffer.toString());
        }));
    }


    /**
     * Rejects the seventh row with a toast. The new row is inserted at index 0, so the newest row
     * appears on top. When an item is given, its recharge amount is always filled in, and its
     * bonus only when it is above 0.
     */
    private void addRechargeItem(RechargeItem rechargeItem) {
        int count = mLinearLayout.getChildCount();
        if (count >= 6) {
            ToastUitl.showToastWithImg("最多只能添加6条", R.drawable.ic_wrong);
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_input_recharge, null);
        EditText etRecharge = view.findViewById(R.id.et_recharge_money);
        etRecharge.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EditText etPresent = view.findViewById(R.id.et_present_money);
        etPresent.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etRecharge.setFilters(mInputFilters);
        etPresent.setFilters(mInputFilters);
        if (rechargeItem != null) {
            etRecharge.setText(rechargeItem.getRechargeMoney() + "");
            if (rechargeItem.getHandselMoney() > 0) {
                etPresent.setText(rechargeItem.getHandselMoney() + "");
            }
        }
        // Inserting at the top pushes the previous first row down, which is why the add and delete
        // buttons must be reassigned right after.
        mLinearLayout.addView(view, 0);
        sortRechargeItem();
    }

    /**
     * Gives the row at index 0 the add icon (tag 1) and every other row the delete icon (tag 0).
     * Deleting a lower row leaves index 0 unchanged, so removal doesn't need to call this again.
     */
    private void sortRechargeItem() {
        int count = mLinearLayout.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = mLinearLayout.getChildAt(i);
            ImageView button = view.findViewById(R.id.btn_right);
            if (i == 0) {
                button.setImageResource(R.drawable.icon_add_item);
                button.setTag(1);
                button.setOnClickListener(v -> addRechargeItem(null));
            } else {
                button.setImageResource(R.drawable.icon_delete_item);
                button.setTag(0);
                button.setOnClickListener(v -> mLinearLayout.removeView(view));
            }
        }
    }

    /**
     * Walks the rows from top to bottom and skips rows where both fields are empty. A half-filled
     * row or a value that fails RegexUtils.checkDecimals shows a toast, focuses the bad field
     * where one is known, and returns null. Otherwise the complete rows are turned into JSON by
     * GsonUtils. The submit handler treats null as failure.
     */
    private String getRechargeItemData() {
        mData.clear();
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View view = mLinearLayout.getChildAt(i);
            EditText etRecharge = view.findViewById(R.id.et_recharge_money);
            EditText etPresent = view.findViewById(R.id.et_present_money);

            String rechargeStr = etRecharge.getText().toString();
            String presentStr = etPresent.getText().toString();

            if (!TextUtils.isEmpty(rechargeStr) || !TextUtils.isEmpty(presentStr)) {

                if (TextUtils.isEmpty(rechargeStr) || TextUtils.isEmpty(presentStr)) {
                    ToastUitl.showToastWithImg("请填写完整或者充值送金额", R.drawable.ic_wrong);
                    return null;
                }

                if (!RegexUtils.checkDecimals(rechargeStr)) {
                    ToastUitl.showToastWithImg("请填写正确的充值金额", R.drawable.ic_wrong);
                    etRecharge.requestFocus();
                    return null;
                }

                if (!RegexUtils.checkDecimals(presentStr)) {
                    ToastUitl.showToastWithImg("请填写正确的赠送金额", R.drawable.ic_wrong);
                    etPresent.requestFocus();
                    return null;
                }

                RechargeItem item = new RechargeItem();
                item.setRechargeMoney(Double.valueOf(rechargeStr));
                item.setHandselMoney(Double.valueOf(presentStr));
                mData.add(item);
            }
        }

        // mData is never null here, so this null return means every row was left empty.
        if (mData == null || mData.size() == 0) {
            return null;
        }
        return GsonUtils.GsonString(mData);
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.tv_start_date)
    void selectStartDate() {
        // Unlike the end date, the picked start date is accepted without a check. The picker is
        // instead limited to between minTime and the current end date and time.
        DatePickerDialog startDatePicker = new DatePickerDialog(PubRechargePresentActivity.this,
                (view, year, month, dayOfMonth) -> {

                    int monthOfYear = month + 1;
                    String startDate = TimeUtil.formatTime(year, monthOfYear, dayOfMonth);
                    mStartYear = year;
                    mStartMonth = monthOfYear;
                    mStartDay = dayOfMonth;
                    mTvStartDate.setText(startDate);

                }, mStartYear, mStartMonth - 1, mStartDay);
        // Uses the end fields (month converted back to 0-based) so that no start date later than
        // the end can be picked.
        Calendar c = Calendar.getInstance();
        c.set(mEndYear, mEndMonth - 1, mEndDay, mEndHour, mEndMis);
        // Sets the minimum and maximum before the dialog is shown, so the picker opens already limited.
        startDatePicker.getDatePicker().setMinDate(minTime);
        startDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
        startDatePicker.show();
    }

    @OnClick(R.id.tv_end_date)
    void selectEndDate() {
        // Accepts the picked date only if it, combined with the current end time text, is strictly
        // after the start. Otherwise it shows a toast and calls resetEndTime, which resets the
        // time to 23:59 but keeps the old end date.
        DatePickerDialog endDatePicker = new DatePickerDialog(PubRechargePresentActivity.this,
                (view, year, month, dayOfMonth) -> {
                    int monthOfYear = month + 1;
                    String endDate = TimeUtil.formatTime(year, monthOfYear, dayOfMonth);
                    if (checkTime(endDate + " " + mTvEndHs.getText().toString(),
                            getFormatTime(mTvStartDate, mTvStartHs))) {
                        mEndYear = year;
                        mEndMonth = monthOfYear;
                        mEndDay = dayOfMonth;
                        mTvEndDate.setText(endDate);
                    } else {
                        ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                        resetEndTime();
                    }
                },  mEndYear, mEndMonth - 1, mEndDay);

        // The earliest end date is the current start date and time.
        Calendar c = Calendar.getInstance();
        c.set(mStartYear, mStartMonth - 1, mStartDay, mStartHour, mStartMis);
        endDatePicker.getDatePicker().setMinDate(c.getTimeInMillis());
        endDatePicker.show();
    }

    /**
     * Adds the seconds: a time text of "09:30" gives "<date> 09:30:00".
     */
    private String getFormatTime(TextView textView, TextView hsTextView) {
        return textView.getText().toString() + " " + hsTextView.getText().toString() + ":00";
    }

    /**
     * Puts the start time back to 00:00 in the text, the int fields and the picker wheels, so all
     * three agree.
     */
    public void resetStartTime() {
        mTvStartHs.setText("00:00");
        mStartHour = 0;
        mStartMis = 0;
        if (mStartTimePickerPopWindow != null) {
            mStartTimePickerPopWindow.setCurrentIndex_1(0);
            mStartTimePickerPopWindow.setCurrentIndex_2(0);
        }
    }

    /**
     * Same as resetStartTime but for 23:59, with wheel indices 23 and 59.
     */
    public void resetEndTime() {
        mTvEndHs.setText("23:59");
        mEndHour = 23;
        mEndMis = 59;
        if (mEndTimePickerPopWindow != null) {
            mEndTimePickerPopWindow.setCurrentIndex_1(23);
            mEndTimePickerPopWindow.setCurrentIndex_2(59);
        }
    }

    @OnClick(R.id.tv_start_hs)
    void setStartHs(final View parent) {
        if (mStartTimePickerPopWindow == null) {
            mStartTimePickerPopWindow = new TimePickerPopWindow(this, parent, (hour, minute) -> {
                String strHour = hour.getName().substring(0, hour.getName().length() - 1);
                mStartHour = Integer.valueOf(strHour);
                String strMinute = minute.getName().substring(0, minute.getName().length() - 1);
                mStartMis = Integer.valueOf(strMinute);
                String startTime = strHour + ":" + strMinute;
                String endTime = mTvStartDate.getText().toString() + " " + startTime;
                if (checkTime(getFormatTime(mTvEndDate, mTvEndHs), endTime)) {
                    mTvStartHs.setText(startTime);
                } else {
                    ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                    resetStartTime();
                }
            }, getHourList(), getMinList());
        }
        mStartTimePickerPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.tv_end_hs)
    void setEndHs(View parent) {
        if (mEndTimePickerPopWindow == null) {
            mEndTimePickerPopWindow = new TimePickerPopWindow(this, parent, (hour, minute) -> {
                String strHour = hour.getName().substring(0, hour.getName().length() - 1);
                mEndHour = Integer.valueOf(strHour);
                String strMinute = minute.getName().substring(0, minute.getName().length() - 1);
                mEndMis = Integer.valueOf(strMinute);
                String endTime = strHour + ":" + strMinute;
                String startTime = mTvEndDate.getText().toString() + " " + endTime;
                if (checkTime(startTime, getFormatTime(mTvStartDate, mTvStartHs))) {
                    mTvEndHs.setText(endTime);
                } else {
                    ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                    resetEndTime();
                }
            }, getHourList(), getMinList());
        }
        mEndTimePickerPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the hours from a string array, removes one leading zero before parsing ("08" gives 8),
     * and labels each entry with the 时 suffix that setStartHs and setEndHs strip again.
     */
    private List<TimePickerPopWindow.Hour> getHourList() {
        List<TimePickerPopWindow.Hour> data = new ArrayList<>();
        String[] hours = mContext.getResources().getStringArray(R.array.hours);
        for (String _hour : hours) {
            int strHour = Integer.valueOf(_hour.startsWith("0") ? _hour.substring(1) : _hour);
            data.add(new TimePickerPopWindow.Hour(_hour + "时", strHour));
        }
        return data;
    }

    /**
     * Builds 60 minute entries, from "00分" to "59分", zero-padded to two digits; the index of each
     * entry equals its minute.
     */
    private List<TimePickerPopWindow.Hour> getMinList() {
        List<TimePickerPopWindow.Hour> data = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            data.add(new TimePickerPopWindow.Hour(String.format("%1$02d分", i)));
        }
        return data;
    }

    /**
     * True only when TimeUtil.compare_date returns a positive value; zero or a negative value
     * gives false, so callers reject an end equal to the start.
     */
    public boolean checkTime(String endTime, String startTime) {
        int num = TimeUtil.compare_date(endTime, startTime);
        if (num > 0) {
            return true;
        }
        return false;
    }

    /**
     * Passes mode 2 and the current selection; the chosen ids come back through onMessage.
     */
    @OnClick(R.id.tv_select_card)
    void selectCard() {
        VipCardManageActivity.startAction(this, 2, mHashSet);
    }

    /**
     * Runs on the main thread for events tagged "extra_member_card". The received set is assigned
     * before it is checked, and the count label is updated only when the set is non-empty.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "extra_member_card")
    void onMessage(MessageAction<HashSet<Long>> event) {
        mHashSet = event.getData();
        if (mHashSet == null || mHashSet.size() == 0) {
            ToastUitl.showToastWithImg("请至少现在一张会员卡", R.drawable.ic_wrong);
            return;
        }
        mTvSelectCard.setText(String.format("已选择%d张会员卡", mHashSet.size()));
    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        finish();
    }

    @Override
    public void onReturnActive(MemberActive memberActive) {
    }

    @Override
    public void onReturnActiveList(List<MemberActive> memberActives) {
        if(memberActives.size() > 0){
            MemberActive active = memberActives.get(0);
            List<RechargeItem> data = active.getItemContent();
            mEtActiveName.setText(active.getActivityName());
            mEtActiveName.setSelection(active.getActivityName().length());

            String[] ids = active.getShopMemberCardIds().split(",");
            for(String id : ids){
               mHashSet.add(Long.valueOf(id));
            }
            mTvSelectCard.setText(String.format("已选择%d张会员卡", mHashSet.size()));

            int expireTime = active.getExpireType();

            switch (expireTime) {
                case 0:
                    mRadioForever.setChecked(true);
                    break;
                case 1:
                    mRadioSetTime.setChecked(true);
                    mLayoutSetTime.expand(false);
                    setTime(mTvStartDate, mTvStartHs, active.getStartTime());
                    setTime(mTvEndDate, mTvEndHs, active.getEndTime());
                    break;
                default:
                    break;
            }

            mLinearLayout.removeAllViews();

            for (RechargeItem rechargeItem : data) {
                addRechargeItem(rechargeItem);
            }
        }
    }

    /**
     * Splits on the space and cuts the time at its last colon, so "<date> 09:30:00" shows "<date>"
     * and "09:30".
     */
    private void setTime(TextView dateTextView, TextView hsTextView, String time) {
        String[] split = time.split(" ");
        String hs = split[1].substring(0, split[1].lastIndexOf(":"));
        dateTextView.setText(split[0]);
        hsTextView.setText(hs);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        if (code > 0) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pub_recharge_present;
    }
}
