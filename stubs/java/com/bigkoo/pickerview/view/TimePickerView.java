/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: the date/time picker. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: one wheel (NumberPicker) per field chosen with setType - year, month, day,
 * hour, minute, second - each followed by its label, kept inside the range (days follow the month
 * length). Every wheel change reports the new time to the OnTimeSelectChangeListener.
 * <ul>
 * <li>Default layout: a bar with "取消" (dismiss) and "确定" (report the time to the
 * OnTimeSelectListener with the view given to show(View, boolean), then dismiss) above the
 * wheels.</li>
 * <li>Custom layout (setLayoutRes): inflated and handed to the CustomListener, which wires its own
 * buttons; the wheels go into its view with id "timepicker" if it has one, else below it.</li>
 * </ul>
 * Shown at the bottom of the decor view (default: the activity's content, over a dimmed
 * background that dismisses on tap when back-cancelable) or in a dialog (isDialog).
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] FIELD_MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] FIELD_MAX = {2100, 12, 31, 23, 59, 59};

    private final TimePickerBuilder.Options options;
    private final Context context;
    /** year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final View contentView;
    private ViewGroup overlay;
    private Dialog dialog;
    private View clickView;
    private boolean keyBackCancelable = true;
    private boolean updating;

    public TimePickerView(TimePickerBuilder.Options options) {
        this.options = options;
        this.context = options.context;
        fill(values, options.date != null ? options.date : Calendar.getInstance());
        if (options.startDate != null) {
            fill(start, options.startDate);
        } else {
            System.arraycopy(FIELD_MIN, 0, start, 0, 6);
        }
        if (options.endDate != null) {
            fill(end, options.endDate);
        } else {
            System.arraycopy(FIELD_MAX, 0, end, 0, 6);
        }
        contentView = buildContent();
        refreshWheels();
    }

    private static void fill(int[] target, Calendar calendar) {
        for (int i = 0; i < 6; i++) {
            target[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
    }

    // ---------------------------------------------------------------- views

    private View buildContent() {
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (updating) {
                        return;
                    }
                    values[index] = newVal;
                    refreshWheels();
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheelRow.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = holderId != 0 ? custom.findViewById(holderId) : null;
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).addView(wheelRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return custom;
            }
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(Color.WHITE);
            column.addView(custom);
            column.addView(wheelRow);
            return column;
        }

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        column.addView(bar);
        column.addView(wheelRow);
        return column;
    }

    /** Limits every wheel to the range, top field first, and shows the values. */
    private void refreshWheels() {
        updating = true;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = FIELD_MIN[i];
            int max = i == 2 ? daysInMonth(values[0], values[1]) : FIELD_MAX[i];
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            if (max < min) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                // widen first so that the new bounds are always accepted
                wheel.setMinValue(Math.min(min, wheel.getMinValue()));
                wheel.setMaxValue(Math.max(max, wheel.getMaxValue()));
                wheel.setValue(values[i]);
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
            }
        }
        updating = false;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The time the wheels show. */
    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    private void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    // ---------------------------------------------------------------- show / dismiss

    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        show(null, true);
    }

    /** Shows the picker; v is handed back to onTimeSelect. */
    public void show(View v, boolean withAnim) {
        // withAnim is ignored in this stub, which shows the picker at once with no animation,
        // unlike Android-PickerView, which plays its entry animation when withAnim is true.
        clickView = v;
        if (isShowing()) {
            return;
        }
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(keyBackCancelable);
            dialog.show();
            return;
        }
        ViewGroup decor = options.decorView;
        boolean dim = false;
        if (decor == null && context instanceof Activity) {
            decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            dim = true;
        }
        if (decor == null) {
            return;
        }
        FrameLayout container = new FrameLayout(context);
        if (dim) {
            container.setBackgroundColor(0x60000000);
            container.setClickable(true);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (keyBackCancelable) {
                        dismiss();
                    }
                }
            });
        }
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        contentView.setClickable(true);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decor.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dim ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        container.requestFocus();
        overlay = container;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog = null;
            return;
        }
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            overlay.removeView(contentView);
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
