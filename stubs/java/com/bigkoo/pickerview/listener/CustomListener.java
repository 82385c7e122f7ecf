/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: hook for a custom picker layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the inflated custom layout, to wire its buttons. */
    void customLayout(View v);
}
