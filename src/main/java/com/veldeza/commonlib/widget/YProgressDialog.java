package com.veldeza.commonlib.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Horizontal progress dialog that can not be cancelled by the user; the owner updates it with
 * setProgress and closes it with dismiss (used while photos upload).
 */
@SuppressWarnings("deprecation")
public class YProgressDialog extends ProgressDialog {

    public YProgressDialog(Context context, int max, String title, String message) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(max);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
