/*
 * Base for the popups in this package. It keeps the host activity, resets the activity window's
 * alpha to 1 whenever the popup is dismissed, and hides the soft keyboard when constructed.
 * Subclasses call backgroundAlpha(0.4f) after showing to dim the activity behind them.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    private Activity mContext;

    protected BasePopupWindow(Activity context) {
        this.mContext = context;

        // This pairs with the subclasses' backgroundAlpha(0.4f): every dismissal, whether from
        // back, cancel, a choice or an outside touch, brings alpha back to 1.
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the activity decor view's token, so the keyboard is hidden before any subclass
            // shows its popup.
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * Changes the alpha of the whole activity window, not the popup's own; 0.4 makes the activity
     * 40% opaque and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }
}
