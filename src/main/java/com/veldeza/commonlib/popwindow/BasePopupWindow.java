/*
 * Base for popup windows shown over an Activity. The constructor makes the popup focusable,
 * closable by an outside touch and wrap-content sized, dims the host window to 0.7 alpha and hides
 * the soft keyboard. The dismiss listener set here puts alpha back to 1, so a subclass that
 * installs its own listener loses that reset.
 */
package com.veldeza.commonlib.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

    // 上下文
    public Activity mContext;
    // 绑定的父容器
    protected View mParent;

    protected BasePopupWindow(Activity context, View parent) {
        // 指定界面
        mContext = context;
        // 指定父容器
        mParent = parent;

        // 设置半透明背景
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.7f);
        setOnDismissListener(() -> backgroundAlpha(1f));
        // 强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 设置背景灰色程度
     *
     * @param bgAlpha 背景的alpha值
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host Activity window, where 1 is fully opaque; the edited
        // attributes only take effect once written back with setAttributes.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
