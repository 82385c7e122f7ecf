/*
 * Lets the user pick a start date and an end date in a bottom popup, and reports both on confirm.
 * Two tappable rows hold the dates as "yyyy.MM.dd" text, and their selected flags tell which row
 * the embedded wheel picker currently edits. Each wheel change rewrites that row's text and its
 * Date field. The finish button checks the order of the two texts, then passes them and the stored
 * Dates to the OnSelectListener and dismisses; cancel only dismisses. Both rows start at the
 * current day.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DateUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;

public class MarketDataPickerWindow extends BasePopupWindow {

    @BindView(R.id.pw_tv_start_data_hint)
    TextView pwTvStartDataHint;
    @BindView(R.id.pw_tv_start_data)
    TextView pwTvStartData;
    @BindView(R.id.pw_layout_start_data)
    ConstraintLayout pwLayoutStartData;
    @BindView(R.id.pw_tv_end_data_hint)
    TextView pwTvEndDataHint;
    @BindView(R.id.pw_tv_end_data)
    TextView pwTvEndData;
    @BindView(R.id.pw_layout_end_data)
    ConstraintLayout pwLayoutEndData;
    @BindView(R.id.pw_fragment)
    FrameLayout pwFragment;

    /**
     * Year-month-day wheel picker placed inside pwFragment rather than in a window of its own.
     */
    private TimePickerView pvTime;
    /**
     * Last dates the wheel moved to for each row. They start as the construction time and change
     * only on wheel scrolls, so a row the user never scrolled reports that construction time
     * through onSelectDate.
     */
    private Date startPubDate = new Date(), endPubDate = new Date();
    private MarketDataPickerWindow.OnSelectListener mOnSelectListener;


    public MarketDataPickerWindow(Activity mContext, View parent, OnSelectListener onSelectListener) {
        super(mContext);
        View viewPicker = View.inflate(mContext, R.layout.pw_market_time_picker, null);
        // Binding must come first, because every bound field below is read during construction.
        ButterKnife.bind(this,viewPicker);
        setAnimationStyle(R.style.Animation_Dialog);
        //设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setContentView(viewPicker);
        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);
        mOnSelectListener = onSelectListener;
        //时间选择器
        Calendar startSelectDate = Calendar.getInstance();
        Calendar endSelectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 mean January and December; with endDate
        // these bound the range the wheel can select.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        // Both rows open on today's date, and the start row is marked selected so the first wheel
        // changes go to the start date.
        pwTvStartData.setText(DateUtil.dateToStr(startSelectDate.getTime(), "yyyy.MM.dd"));
        pwTvEndData.setText(DateUtil.dateToStr(endSelectDate.getTime(), "yyyy.MM.dd"));
        pwTvStartData.setSelected(true);
        pwTvStartDataHint.setSelected(true);
        pwTvEndData.setSelected(false);
        pwTvEndDataHint.setSelected(false);
        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // The selected flag on the start text is the only state that routes a change; when
                // it is false, the end row receives it.
                if (pwTvStartData.isSelected()) {
                    pwTvStartData.setText(DateUtil.dateToStr(date, "yyyy.MM.dd"));
                    startPubDate = date;
                } else {
                    pwTvEndData.setText(DateUtil.dateToStr(date, "yyyy.MM.dd"));
                    endPubDate = date;
                }
            }
        })
                .setLayoutRes(R.layout.pw_data_picker, new CustomListener() {//自定义布局
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        final LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.layout_btn);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both texts are compared with the same pattern the rows are
                                // written in, so the check works on exactly what the user sees. A
                                // positive result keeps the popup open with a toast and skips the
                                // listener.
                                if (DateUtil.compareTime(pwTvStartData.getText().toString(), pwTvEndData.getText().toString(), "yyyy.MM.dd")>0){
                                    ToastUitl.showLong("结束日期不能小于开始日期");
                                    return;
                                }
                                // With no listener set, a valid selection still dismisses the
                                // popup, just without reporting anything.
                                if (mOnSelectListener != null) {
                                    mOnSelectListener.onSelect(pwTvStartData.getText().toString(),
                                            pwTvEndData.getText().toString());
                                    mOnSelectListener.onSelectDate(startPubDate, endPubDate);
                                }
                                dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        // An empty listener still makes the button bar clickable, so taps on it
                        // are consumed there instead of reaching views behind it.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(16)
                .setDate(startSelectDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setRangDate(startDate, endDate)
                .setDecorView(pwFragment)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
        // The back key does not cancel the picker.
        pvTime.setKeyBackCancelable(false);
        pvTime.show(parent, false);

        // Tapping a row only moves the selection. The wheel keeps its current position, so a row's
        // date changes only when the wheel is next scrolled.
        pwLayoutStartData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwTvStartData.setSelected(true);
                pwTvStartDataHint.setSelected(true);
                pwTvEndData.setSelected(false);
                pwTvEndDataHint.setSelected(false);
            }
        });
        pwLayoutEndData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwTvStartData.setSelected(false);
                pwTvStartDataHint.setSelected(false);
                pwTvEndData.setSelected(true);
                pwTvEndDataHint.setSelected(true);
            }
        });
    }

    /**
     * Receives the chosen range on finish: first onSelect with the two "yyyy.MM.dd" texts, then
     * onSelectDate with the stored Date values.
     */
    public interface OnSelectListener {
        void onSelect(String startDate, String endDate);
        void onSelectDate(Date startDate, Date endDate);
    }
}
