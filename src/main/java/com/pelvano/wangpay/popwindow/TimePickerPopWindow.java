/*
 * Shows a two-wheel picker for an hour and a minute taken from caller-supplied Hour lists, and
 * reports the pair through OnTimeSelectListener on submit. Each wheel's scroll-finished event
 * stores both the chosen Hour and its index. The index setters move the wheels so a caller can
 * preselect positions. Unlike the other windows here, the constructor sets up the window but does
 * not call showAtLocation, and parent is not used.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.widget.IPickViewData;
import com.veldeza.commonlib.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 时间选择PopupWindow
 */
public class TimePickerPopWindow extends BasePopupWindow {


    /**
     * Default to the first entry of each list when it is non-empty and stay null otherwise; after
     * that they change only when a wheel finishes scrolling.
     */
    private Hour currentHour;
    private Hour currentMin;
    /**
     * Both start at 0, so the constructor moves each wheel to its first row; the setters below
     * keep these values in step with the wheels.
     */
    private int currentIndex_1;
    private int currentIndex_2;

    private int hourNum;
    private int minNum;

    PickerView mPick1;
    PickerView mPick2;

    TextView mBtnCancel;
    TextView mBtnSubmit;
    private List<Hour> hours = new ArrayList<>();
    private List<Hour> mins = new ArrayList<>();
    private String hour;
    private String minute;

    public TimePickerPopWindow(Activity mContext, View parent,
                               final OnTimeSelectListener onTimeSelectListener,
                               List<Hour> hours, final List<Hour> mins) {
        super(mContext);
        // The passed lists replace the empty defaults; the scroll handlers read them back by
        // index, so each curIndex has to fall within its list's size.
        this.hours = hours;
        this.mins = mins;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_time_picker, null);
        mPick1 = view.findViewById(R.id.pick_1);
        mPick2 = view.findViewById(R.id.pick_2);

        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        backgroundAlpha(0.4f);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });


        // The hour check reads the parameter and the minute check reads the field; both refer to
        // the lists just assigned.
        if (hours != null && hours.size() > 0) {
            currentHour = hours.get(0);
        }
        if (this.mins != null && this.mins.size() > 0) {
            currentMin = this.mins.get(0);
        }


        mPick1.setDataList(hours);
        mPick2.setDataList(this.mins);
        mPick1.moveTo(currentIndex_1);
        mPick2.moveTo(currentIndex_2);

        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Reads the field list, the same one assigned above; an index outside it throws.
                currentHour = TimePickerPopWindow.this.hours.get(curIndex);
                currentIndex_1 = curIndex;
            }
        });

        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {


            }

            @Override
            public void onScrollFinished(int curIndex) {
                currentMin = mins.get(curIndex);
                currentIndex_2 = curIndex;
            }
        });


        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回调
                if (onTimeSelectListener != null) {
                    // Passes the last stored pair, which is still the defaults if neither wheel
                    // has finished a scroll; a value is null when its list was null or empty.
                    onTimeSelectListener.onTimeSelected(currentHour, currentMin);
                }
                dismiss();
            }
        });
    }

    public int getCurrentIndex_1() {
        return currentIndex_1;
    }

    /**
     * Stores the index and moves the first wheel there; getCurrentIndex_1 returns this value until
     * the next finished scroll overwrites it.
     */
    public void setCurrentIndex_1(int currentIndex_1) {
        this.currentIndex_1 = currentIndex_1;
        if (mPick1 != null) {
            mPick1.moveTo(currentIndex_1);
        }
    }

    public int getCurrentIndex_2() {
        return currentIndex_2;
    }

    /**
     * Same as the first wheel's setter, for the minute wheel and currentIndex_2.
     */
    public void setCurrentIndex_2(int currentIndex_2) {
        this.currentIndex_2 = currentIndex_2;
        if (mPick2 != null) {
            mPick2.moveTo(currentIndex_2);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(Hour hour, Hour min);
    }


    /**
     * One wheel row: time is returned as the row's name, and value is an optional number that
     * stays 0 when the empty or one-argument constructor is used.
     */
    public static class Hour extends IPickViewData {
        String time;
        int value;

        public Hour() {
        }

        public Hour(String time, int value) {
            this.time = time;
            this.value = value;
        }

        public Hour(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String getName() {
            return time;
        }

        /**
         * Every row reports id 0, so ids cannot tell rows apart; selections here are tracked by
         * index instead.
         */
        @Override
        public Long getId() {
            return 0L;
        }
    }
}
