/*
 * Shows a full-screen popup with scrollable message text and confirm and cancel buttons, and
 * reports the choice through CallBack. Everything happens in the constructor. It builds an inner
 * focusable PopupWindow around the inflated layout, shows it centered over v, and wires the
 * buttons. Each button calls its callback before dismissing that inner window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.R;

public class PermissionPW extends PopupWindow {

    public PermissionPW(Activity mContext, View v, String content, CallBack back){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pws_permission, null, false);
        // The final true makes this window focusable, and both size arguments make it fill the
        // parent.
        final PopupWindow pw = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setContentView(contentView);
        pw.showAtLocation(v, Gravity.CENTER, 0, 0);

        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        tv_content.setText(content);

        // back must be non-null, since both clicks call it directly.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v1 -> {
            back.sureBack();
            pw.dismiss();
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> {
            back.cancelBack();
            pw.dismiss();
        });
    }

    public interface CallBack{
        void sureBack();
        void cancelBack();
    }
}
