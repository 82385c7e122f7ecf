/*
 * Lets the user choose a membership card's expiry rule and returns it to the caller under the same
 * extra keys it was given. startAction launches the screen for a result. initView preselects the
 * radio button, day count and end date from the extras. pickEndDate fills the end date, and the
 * title bar's right text runs submit, which validates the chosen mode before finishing.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;

/**
 * 会员卡有效期: 永久有效 (0), 领卡后若干天内有效 (1), 或到某一天为止 (2). The result goes back under
 * request code 10010 with extra_expire_type, extra_expire_day_num, extra_start_date and
 * extra_end_date ("yyyy-MM-dd").
 */
public class ValidTimeActivity extends BaseActivity {

    NormalTitleBar mTitleBar;
    RadioGroup mRadioGroup;
    EditText mEtDayNum;
    TextView mTvEndDate;

    public static void startAction(Activity activity, Integer type, Integer days, String start, String end) {
        Intent intent = new Intent(activity, ValidTimeActivity.class);
        // A null type or day count is sent as 0, so a caller with no rule yet opens on the forever
        // option with an empty day field.
        intent.putExtra("extra_expire_type", type == null ? 0 : type);
        intent.putExtra("extra_expire_day_num", days == null ? 0 : days);
        intent.putExtra("extra_start_date", start);
        intent.putExtra("extra_end_date", end);
        activity.startActivityForResult(intent, 10010);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_valid_time;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mRadioGroup = findViewById(R.id.radio_group_expire);
        mEtDayNum = findViewById(R.id.et_expire_day_num);
        mTvEndDate = findViewById(R.id.tv_expire_end_date);

        mTitleBar.setTitleText("有效期");
        mTitleBar.setRightTitle("完成");
        mTitleBar.setOnRightTextListener(v -> submit());

        Intent intent = getIntent();
        int type = intent.getIntExtra("extra_expire_type", 0);
        int days = intent.getIntExtra("extra_expire_day_num", 0);
        // Any type other than 1 or 2, such as 3, selects the forever button.
        mRadioGroup.check(type == 1 ? R.id.radio_expire_days : type == 2 ? R.id.radio_expire_date : R.id.radio_expire_forever);
        if (days > 0) {
            mEtDayNum.setText(String.valueOf(days));
        }
        mTvEndDate.setText(intent.getStringExtra("extra_end_date"));
        mTvEndDate.setOnClickListener(v -> pickEndDate());
    }

    private void pickEndDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker counts months from 0, so month + 1 is passed: choosing March gives 2, which
        // formats as month 3. Picking a date also switches the group to the date option.
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            mTvEndDate.setText(TimeUtil.formatTime(year, month + 1, dayOfMonth));
            mRadioGroup.check(R.id.radio_expire_date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is the current moment, so past days cannot be chosen.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void submit() {
        Intent data = new Intent();
        // If no button is checked, the id is -1, which matches neither branch and ends in type 0.
        int checked = mRadioGroup.getCheckedRadioButtonId();
        if (checked == R.id.radio_expire_days) {
            String days = mEtDayNum.getText().toString();
            // An empty field or a count of 0 or less shows a toast and returns without a result,
            // leaving the screen open.
            if (TextUtils.isEmpty(days) || Integer.parseInt(days) <= 0) {
                ToastUitl.showToastWithImg("请输入有效天数", R.drawable.ic_wrong);
                return;
            }
            data.putExtra("extra_expire_type", 1);
            data.putExtra("extra_expire_day_num", Integer.parseInt(days));
        } else if (checked == R.id.radio_expire_date) {
            String end = mTvEndDate.getText().toString();
            if (TextUtils.isEmpty(end)) {
                ToastUitl.showToastWithImg("请选择截止日期", R.drawable.ic_wrong);
                return;
            }
            data.putExtra("extra_expire_type", 2);
            // The start date is today's date at the moment of submitting, not the start date
            // passed in.
            data.putExtra("extra_start_date", TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD));
            data.putExtra("extra_end_date", end);
        } else {
            // Forever sends only the type; the day count and dates are left out.
            data.putExtra("extra_expire_type", 0);
        }
        // RESULT_OK is set only on these paths. Leaving with back returns no data.
        setResult(RESULT_OK, data);
        finish();
    }
}
