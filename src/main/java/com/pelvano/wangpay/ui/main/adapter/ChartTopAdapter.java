/*
 * Renders a single-row statistics header (getItemCount returns 1) with a day/month mode toggle,
 * three navigation buttons and four order totals taken from OrderStats. In day mode, the side
 * buttons step dayStr by one day. The centre button opens a date picker whose upper bound is the
 * day before mToday. In month mode, the three buttons stand for two months ago, last month and the
 * current month. Each selection change is reported through OnStatisticsTypeChangeListener as a
 * string formatted with TimeUtil.dateFormatYMD or dateFormatYM, and the caller pushes new totals
 * back through setOrderStats. selectView holds the current mode and isDay reads it; mCalendar is a
 * scratch calendar that each helper resets before reading it.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStats;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ChartTopAdapter extends DelegateAdapter.Adapter<ChartTopAdapter.ChartTopHolder> {
    /**
     * Set in the constructor to the value of TimeUtil.getLastTimeOfDay(). getMaxDate uses it as
     * the anchor for the picker's upper bound.
     */
    Date mToday;
    Context mContext;
    Calendar mCalendar;
    /**
     * The day shown in day mode, in dateFormatYMD. It starts as yesterday and is replaced by
     * picker choices and by one-day steps.
     */
    String dayStr;
    String monthStr;
    String beforeMonthStr_1;
    String beforeMonthStr_2;
    /**
     * Month keys sent to onMonthChange for the current month, last month and two months ago, all
     * in dateFormatYM.
     */
    String currentMonthYM;
    String beforeMonthYM;
    String beforeMonth2YM;
    /**
     * Zero-based Calendar.MONTH values used to index months; the constructor wraps the two earlier
     * ones into 0..11.
     */
    int currentMonth;
    int beforeMonth;
    int beforeMonth_2;
    /**
     * The mode button last chosen (btnDay or btnMonth). It is null until the first bind, and isDay
     * treats null as not day mode.
     */
    View selectView;
    /**
     * Indexed by the zero-based Calendar.MONTH value, so index 0 is January's label.
     */
    String[] months = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月",};
    OnStatisticsTypeChangeListener mOnStatisticsTypeChangeListener;
    OrderStats mOrderStats;

    /**
     * Derives every date label and month key once, here; nothing else in the class reassigns the
     * month labels or month keys afterwards.
     */
    public ChartTopAdapter(Context context, OnStatisticsTypeChangeListener onStatisticsTypeChangeListener) {
        this.mContext = context;
        this.mOnStatisticsTypeChangeListener = onStatisticsTypeChangeListener;
        this.mCalendar = new GregorianCalendar();
        mToday = new Date();
        mToday.setTime(TimeUtil.getLastTimeOfDay());
        mCalendar.setTime(mToday);
        // Starts on yesterday rather than today, the same day that isLastDay and getMaxDate treat
        // as the latest allowed.
        dayStr = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, Calendar.DAY_OF_MONTH, -1);
        currentMonthYM = TimeUtil.getCurrentDate(TimeUtil.dateFormatYM);
        beforeMonthYM = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYM, Calendar.MONTH, -1);
        beforeMonth2YM = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYM, Calendar.MONTH, -2);
        currentMonth = mCalendar.get(Calendar.MONTH);
        beforeMonth = currentMonth - 1;
        beforeMonth_2 = currentMonth - 2;
        // Wraps negative months around the year. In January currentMonth is 0, so beforeMonth is
        // -1 + 12 = 11 and beforeMonth_2 is -2 + 12 = 10.
        if (beforeMonth < 0) {
            beforeMonth += 12;
        }
        if (beforeMonth_2 < 0) {
            beforeMonth_2 += 12;
        }
        monthStr = months[currentMonth];
        beforeMonthStr_1 = months[beforeMonth];
        beforeMonthStr_2 = months[beforeMonth_2];

    }

    /**
     * Stores the totals and rebinds the single row so onBindViewHolder redraws them; passing null
     * makes the row show zeros.
     */
    public void setOrderStats(OrderStats orderStats) {
        this.mOrderStats = orderStats;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        //返回一个默认LayoutHelper
        return new LinearLayoutHelper();
    }

    @Override
    public ChartTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartTopHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_chart_top, parent, false));
    }


    @Override
    public void onBindViewHolder(final ChartTopHolder holder, int position) {
        // On the first bind no mode has been chosen yet, so day mode is selected. Later binds keep
        // whatever mode selectView already holds.
        if (selectView == null) {
            holder.btnDay.setSelected(true);
            selectView = holder.btnDay;
        }
        // Shared by both mode buttons. It moves the selection to the clicked one, reconfigures the
        // three navigation buttons for that mode, then reports that mode's default selection.
        View.OnClickListener typeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.btnMonth.setSelected(false);
                holder.btnDay.setSelected(false);
                v.setSelected(true);
                selectView = v;
                switch (v.getId()) {
                    case R.id.btn_day:
                        resetBtnBg(holder);
                        holder.btnBeforeDay.setText("前一天");
                        holder.btnNextDay.setText("后一天");
                        holder.btnToday.setText(dayStr);
                        holder.btnNextDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_trip_small, 0);
                        holder.btnBeforeDay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_left_trip_small, 0, 0, 0);
                        // Also restores the centre text to dayStr and hides the next button when
                        // dayStr is already yesterday.
                        checkHideNext(holder);
                        holder.btnToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_white_down);
                        if (mOnStatisticsTypeChangeListener != null) {
                            mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                        }
                        break;
                    case R.id.btn_month:
                        resetBtnBg(holder);
                        // Month-mode labels: left is two months ago, centre is last month, right
                        // is the current month. The right button starts selected, matching the
                        // currentMonthYM reported below.
                        holder.btnBeforeDay.setText(beforeMonthStr_2);
                        holder.btnNextDay.setText(monthStr);
                        holder.btnToday.setText(beforeMonthStr_1);
                        holder.btnNextDay.setSelected(true);
                        holder.btnBeforeDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.btnNextDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.btnNextDay.setVisibility(View.VISIBLE);
                        holder.btnToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        if (mOnStatisticsTypeChangeListener != null) {
                            mOnStatisticsTypeChangeListener.onMonthChange(currentMonthYM);
                        }
                        break;
                }
            }
        };
        // Sets the next button's visibility for whichever mode is in force when this row is bound.
        checkHideNext(holder);
        holder.btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDay()) {
                    // The picker opens on dayStr's date via getDateByField. It does not block, so
                    // dayStr changes only when onDateSet fires.
                    final DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based like Calendar's, so the values can
                            // be passed straight to set.
                            mCalendar.set(year, month, dayOfMonth);
                            dayStr = TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD);
                            checkHideNext(holder);
                            if (mOnStatisticsTypeChangeListener != null) {
                                mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                            }
                        }
                    }, getDateByField(Calendar.YEAR), getDateByField(Calendar.MONTH), getDateByField(Calendar.DAY_OF_MONTH));
                    // Caps the picker at the day before mToday, the same day isLastDay treats as
                    // the last one reachable.
                    dialog.getDatePicker().setMaxDate(getMaxDate());
                    // The lower bound is a fixed start date parsed by TimeUtil.
                    dialog.getDatePicker().setMinDate(TimeUtil.getFirstTimeOfDay("2017-09-01 00:00:00"));
                    dialog.show();
                    checkHideNext(holder);
                } else {
                    // In month mode the centre button selects last month. The other navigation
                    // highlights are cleared first so only one stays selected.
                    resetBtnBg(holder);
                    holder.btnToday.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(beforeMonthYM);
                    }
                }
            }
        });
        holder.btnBeforeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDay()) {
                    // Steps dayStr back one day through getDateByOffset, then refreshes the centre
                    // label and the next button's visibility.
                    dayStr = getDateByOffset(-1);
                    checkHideNext(holder);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                    }
                } else {
                    resetBtnBg(holder);
                    holder.btnBeforeDay.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(beforeMonth2YM);
                    }
                }
            }
        });

        holder.btnNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDay()) {
                    // The next button is hidden once dayStr equals yesterday, so a step started
                    // from the visible button does not pass that day.
                    dayStr = getDateByOffset(1);
                    checkHideNext(holder);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                    }
                } else {
                    resetBtnBg(holder);
                    holder.btnNextDay.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(currentMonthYM);
                    }
                }
            }
        });
        holder.btnDay.setOnClickListener(typeClickListener);
        holder.btnMonth.setOnClickListener(typeClickListener);
        // Zeros are shown until setOrderStats supplies data: 0d for the three money strings and an
        // int 0 for the count.
        if (mOrderStats != null) {
            holder.tvTotalMoney.setText(mContext.getString(R.string.money, mOrderStats.getTotalMoney()));
            holder.tvTradeNum.setText(mContext.getString(R.string.total_trade_num, mOrderStats.getTotalCount()));
            holder.tvGetMoney.setText(mContext.getString(R.string.get_money, mOrderStats.getTotalArrivedMoney()));
            holder.tvDiscountMoney.setText(mContext.getString(R.string.discount_money, mOrderStats.getTotalShopPromotionMoney()));
        } else {
            holder.tvTotalMoney.setText(mContext.getString(R.string.money, 0d));
            holder.tvTradeNum.setText(mContext.getString(R.string.total_trade_num, 0));
            holder.tvGetMoney.setText(mContext.getString(R.string.get_money, 0d));
            holder.tvDiscountMoney.setText(mContext.getString(R.string.discount_money, 0d));
        }
    }

    /**
     * Clears only the three navigation buttons; the mode buttons keep their own selection.
     */
    private void resetBtnBg(ChartTopHolder holder) {
        holder.btnToday.setSelected(false);
        holder.btnNextDay.setSelected(false);
        holder.btnBeforeDay.setSelected(false);
    }

    /**
     * Parses dayStr into mCalendar and returns one field, which is used to seed the picker. If
     * parsing throws, it shows an error toast and returns 1.
     */
    private int getDateByField(int field) {
        try {
            mCalendar.setTime(TimeUtil.getDateByFormat(dayStr, TimeUtil.dateFormatYMD));
            return mCalendar.get(field);
        } catch (Exception e) {
            ToastUitl.showToastWithImg("时间选择出错,请重新选择", R.drawable.ic_wrong);
        }
        return 1;
    }

    /**
     * Returns the epoch milliseconds of mToday minus one day, which is the same clock time on
     * yesterday.
     */
    private long getMaxDate() {
        mCalendar.setTime(mToday);
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        return mCalendar.getTime().getTime();
    }

    /**
     * Recomputes yesterday on each call, so the check follows the device clock rather than mToday.
     */
    private boolean isLastDay(String day) {
        return TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, Calendar.DAY_OF_MONTH, -1).equals(day);
    }

    /**
     * Returns dayStr shifted by offset days. Calendar.add rolls across months, so the 1st of a
     * month with offset -1 gives the last day of the previous month. On a parse failure it shows a
     * toast and returns an empty string.
     */
    private String getDateByOffset(int offset) {
        try {
            mCalendar.setTime(TimeUtil.getDateByFormat(dayStr, TimeUtil.dateFormatYMD));
            mCalendar.add(Calendar.DAY_OF_MONTH, offset);
            return TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD);
        } catch (Exception e) {
            ToastUitl.showToastWithImg("时间选择出错,请重新选择", R.drawable.ic_wrong);
        }
        return "";
    }

    /**
     * In day mode, shows dayStr in the centre and hides the next button on yesterday; INVISIBLE
     * keeps the button's space so the row does not shift. In month mode the button is always
     * visible.
     */
    private void checkHideNext(ChartTopHolder holder) {
        if (isDay()) {
            holder.btnToday.setText(dayStr);
            if (isLastDay(dayStr)) {
                holder.btnNextDay.setVisibility(View.INVISIBLE);
            } else {
                holder.btnNextDay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.btnNextDay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only while btnDay is the last chosen mode button.
     */
    public boolean isDay() {
        return selectView != null && selectView.getId() == R.id.btn_day;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Receives the newly selected day in dateFormatYMD or the newly selected month in
     * dateFormatYM.
     */
    public interface OnStatisticsTypeChangeListener {
        void onDayChange(String day);

        void onMonthChange(String month);
    }

    /**
     * Looks up the header's views once for each inflated row.
     */
    static class ChartTopHolder extends RecyclerView.ViewHolder {
        TextView btnDay;
        TextView btnMonth;
        TextView btnBeforeDay;
        TextView btnNextDay;
        TextView btnToday;

        TextView tvTotalMoney;
        TextView tvTradeNum;
        TextView tvGetMoney;
        TextView tvDiscountMoney;

        public ChartTopHolder(View itemView) {
            super(itemView);
            btnDay = (TextView) itemView.findViewById(R.id.btn_day);
            btnMonth = (TextView) itemView.findViewById(R.id.btn_month);
            btnBeforeDay = (TextView) itemView.findViewById(R.id.btn_before_day);
            btnNextDay = (TextView) itemView.findViewById(R.id.btn_next_day);
            btnToday = (TextView) itemView.findViewById(R.id.tv_today);
            tvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
            tvTradeNum = (TextView) itemView.findViewById(R.id.tv_trade_num);
            tvGetMoney = (TextView) itemView.findViewById(R.id.tv_get_money);
            tvDiscountMoney = (TextView) itemView.findViewById(R.id.tv_discount_money);
        }
    }
}
