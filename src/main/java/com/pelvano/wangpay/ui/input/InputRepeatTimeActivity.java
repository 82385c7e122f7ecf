/*
 * Lets the user pick a start and an end time for a daily period, either business hours (mode 0) or
 * delivery hours (mode 1), and returns both as text to the calling activity. startAction launches
 * the screen for a result with the current period string. initView parses that string into picker
 * indices and sets the labels for the mode. Each row opens a TimePickerPopWindow filled by
 * getHourList and getMinList; the end picker's hours depend on the start hour chosen so far, and
 * submit sends back whatever the two time TextViews show.
 */
package com.pelvano.wangpay.ui.input;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class InputRepeatTimeActivity extends BaseActivity {
    /**
     * Incoming period text such as "09:00-[次日]02:00", which initView splits on "-" and then on
     * ":".
     */
    public static final String EXTRA_BUSINESS_TIME = "extra_business_time";
    /**
     * The result extras carry the two TextViews' text as shown, not the parsed integer fields.
     */
    public static final String EXTRA_SELECT_START_TIME = "extra_select_start_time";
    public static final String EXTRA_SELECT_END_TIME = "extra_select_end_time";

    private static final String EXTRA_MODE = "mode";

    private int mode = 0;//0-营业时间，1-配送时间


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_desc_time)
    TextView mTvDescTime;
    @BindView(R.id.tv_start_time_desc)
    TextView mTvStartTimeDesc;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time_desc)
    TextView mTvEndTimeDesc;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_time;
    }


    /**
     * The caller must match request code 10010 in onActivityResult. A null or empty timeDesc skips
     * parsing, so every index stays 0.
     */
    public static void startAction(Activity mActivity, int controlMode, String timeDesc) {
        Intent intent = new Intent(mActivity, InputRepeatTimeActivity.class);
        intent.putExtra(EXTRA_MODE, controlMode);
        intent.putExtra(EXTRA_BUSINESS_TIME, timeDesc);
        mActivity.startActivityForResult(intent, 10010);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * mStartHour is an hour value that also serves as its index in the start picker, and mStartMin
     * is a minute index. mCloseHour is an offset from the start hour, because the end picker's
     * list begins at the start hour.
     */
    private int mStartHour, mStartMin, mCloseHour, mCloseMin;
    private String mBusinessTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick methods through
        // InputRepeatTimeActivity_ViewBinding.
        ButterKnife.bind(InputRepeatTimeActivity.this);
    }

    @Override
    public void initView() {
        mBusinessTime = getIntent().getStringExtra(EXTRA_BUSINESS_TIME);
        if (!TextUtils.isEmpty(mBusinessTime)) {
            // Each half must contain ":", since index 1 of its split is read without a check. Text
            // without "-" leaves the fields at 0 and the texts as laid out.
            String[] businessTimes = mBusinessTime.trim().split("-");
            if (businessTimes.length > 1) {
                String[] startTimes = businessTimes[0].split(":");
                String startHour = startTimes[0].trim();
                String startMin = startTimes[1].trim();
                mTvStartTime.setText(businessTimes[0].trim());
                // One leading zero is dropped before parsing: "09" gives 9 and "00" gives 0.
                if (startHour.startsWith("0")) {
                    mStartHour = Integer.valueOf(startHour.replaceFirst("0", ""));
                } else {
                    mStartHour = Integer.valueOf(startHour);
                }
                if (startMin.startsWith("0")) {
                    mStartMin = 0;
                } else {
                    // A minute text maps to a picker index: "30" gives 30/5 - 1 = 5, and any text
                    // starting with "0" gives 0.
                    mStartMin = Integer.valueOf(startMin) / 5 - 1;
                }

                String[] closeTimes = businessTimes[1].split(":");
                String closeHour = closeTimes[0].trim();
                String closeMin = closeTimes[1].trim();
                mTvEndTime.setText(businessTimes[1].trim());

                // The close hour is stored as an offset from the start hour; "次日" marks the next day
                if (closeHour.contains("次日")) {
                    // Example: with start hour 9, "[次日]02" is reduced to "02" and gives 2 - 9 + 24
                    // = 17, counting on past midnight.
                    String newDay = closeHour.replace("次日", "");
                    newDay = newDay.replace("[", "");
                    newDay = newDay.replace("]", "");
                    if (newDay.startsWith("0")) {
                        mCloseHour = Integer.valueOf(newDay.replaceFirst("0", "")) - mStartHour + 24;
                    } else {
                        mCloseHour = Integer.valueOf(newDay) - mStartHour + 24;
                    }
                } else {
                    // Same-day example: start 9 and close "22" give 22 - 9 = 13.
                    if (closeHour.startsWith("0")) {
                        mCloseHour = Integer.valueOf(closeHour.replaceFirst("0", "")) - mStartHour;
                    } else {
                        mCloseHour = Integer.valueOf(closeHour) - mStartHour;
                    }
                }
                if (closeMin.startsWith("0")) {
                    mCloseMin = 0;
                } else {
                    mCloseMin = Integer.valueOf(closeMin) / 5 - 1;
                }
            }
        }

        // Modes other than 0 and 1 leave the title and labels as the layout sets them.
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        if (mode == 0) {
            mTitleBar.setTitleText("营业时间");
            mTvDescTime.setText("营业时间段");
            mTvStartTimeDesc.setText("开店时间");
            mTvEndTimeDesc.setText("关店时间");
        } else if (mode == 1) {
            mTitleBar.setTitleText("配送时间");
            mTvDescTime.setText("配送时间段");
            mTvStartTimeDesc.setText("开始时间");
            mTvEndTimeDesc.setText("结束时间");
        }
    }

    TimePickerPopWindow mStartPop;

    @OnClick(R.id.layout_start_time)
    void selectStartTime() {
        if (mStartPop != null) {
            mStartPop = null;
        }
        mStartPop = new TimePickerPopWindow(this,
                mTvStartTime, new TimePickerPopWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TimePickerPopWindow.Hour hour, TimePickerPopWindow.Hour min) {
                // Only the hour is stored in a field, and the chosen minute lives only in the
                // text. The new mStartHour reshapes the end picker's list the next time that
                // picker opens.
                mTvStartTime.setText(hour.getName() + ":" + min.getName());
                mStartHour = hour.getValue();
            }
        }, getHourList(-1), getMinList());
        // An hour of 0 skips preselection, so the picker opens at its own default position.
        if (mStartHour > 0) {
            mStartPop.setCurrentIndex_1(mStartHour);
            mStartPop.setCurrentIndex_2(mStartMin);
        }
        mStartPop.showAtLocation(mTvStartTime, Gravity.BOTTOM, 0, 0);
    }

    TimePickerPopWindow mClosePop;

    @OnClick(R.id.layout_close_time)
    void selectEndTime() {
        if (mClosePop != null) {
            mClosePop = null;
        }
        mClosePop = new TimePickerPopWindow(this,
                mTvStartTime, new TimePickerPopWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TimePickerPopWindow.Hour hour, TimePickerPopWindow.Hour min) {
                String hourName = hour.getName();
                // Bracketing "次日" gives the end text the same form that initView reads back, where
                // "[" and "]" are stripped.
                hourName = hourName.replace("次日", "[次日]");
                mTvEndTime.setText(hourName + ":" + min.getName());
            }
        }, getHourList(mStartHour), getMinList());
        // mCloseHour is used directly as an index, which lines up because the end list begins at
        // the start hour.
        mClosePop.setCurrentIndex_1(mCloseHour);
        mClosePop.setCurrentIndex_2(mCloseMin);
        mClosePop.showAtLocation(mTvStartTime, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Zero-pads each part below 10, so hour 9 and minute index 5 give "09:05".
     */
    private String getStartTime() {
        StringBuilder startTime = new StringBuilder();
        startTime.append(mStartHour < 10 ? "0" + mStartHour : mStartHour).append(":");
        startTime.append(mStartMin < 10 ? "0" + mStartMin : mStartMin);
        return startTime.toString();
    }

    private String getEndTime() {
        StringBuilder startTime = new StringBuilder();
        startTime.append(mCloseHour < 10 ? "0" + mCloseHour : mCloseHour).append(":");
        startTime.append(mCloseMin < 10 ? "0" + mCloseMin : mCloseMin);
        return startTime.toString();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_submit)
    void submit() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECT_START_TIME, mTvStartTime.getText().toString());
        intent.putExtra(EXTRA_SELECT_END_TIME, mTvEndTime.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Hours of the day, followed by next-day hours up to startHour, starting at startHour when given
    private List<TimePickerPopWindow.Hour> getHourList(int startHour) {
        List<TimePickerPopWindow.Hour> hours = new ArrayList<>();
        String[] hourNames = mContext.getResources().getStringArray(R.array.hours);
        for (String name : hourNames) {
            // One leading zero is stripped for the value while the name keeps it, so "07" has name
            // "07" and value 7.
            int value = Integer.valueOf(name.startsWith("0") ? name.substring(1) : name);
            hours.add(new TimePickerPopWindow.Hour(name, value));
        }
        // Example with startHour 8: entries "次日00" to "次日07" with values 0 to 7 are appended, and
        // then subList drops the first 8 array entries, so the list wraps into the next day. A
        // startHour of 0 or -1 returns the full array list.
        if (startHour > 0) {
            for (int i = 0; i < startHour; i++) {
                if (i < 10) {
                    hours.add(new TimePickerPopWindow.Hour("次日" + "0" + i, i));
                } else {
                    hours.add(new TimePickerPopWindow.Hour("次日" + i, i));
                }
            }
            hours = hours.subList(startHour, hours.size());
        }
        return hours;
    }

    private List<TimePickerPopWindow.Hour> getMinList() {
        List<TimePickerPopWindow.Hour> hours = new ArrayList<>();
        String[] minNames = mContext.getResources().getStringArray(R.array.minutes);
        for (String name : minNames) {
            int value = Integer.valueOf(name.startsWith("0") ? name.substring(1) : name);
            hours.add(new TimePickerPopWindow.Hour(name, value));
        }
        return hours;
    }

}
