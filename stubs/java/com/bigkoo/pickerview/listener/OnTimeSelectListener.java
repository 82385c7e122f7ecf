/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: the confirmed time. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The confirmed time and the view the picker was shown for (may be null). */
    void onTimeSelect(Date date, View v);
}
