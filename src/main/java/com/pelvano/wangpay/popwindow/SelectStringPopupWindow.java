/*
 * Centered popup that shows a title over a list driven by the caller's adapter; tapping a row
 * reports its position to the listener and dismisses the window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ViewHolder;
import com.veldeza.commonlib.widget.RecycleViewDivider;

/**
 * desc: 列表选择弹窗
 */
public class SelectStringPopupWindow extends BasePopupWindow {
    /**
     * May be null; the click handler checks before calling it.
     */
    private OnItemSelectListener onItemSelectListner;

    public SelectStringPopupWindow(Activity mContext, View parent, String title,
                                   RecyclerView.Adapter adapter,
                                   OnItemSelectListener listener) {
        super(mContext);
        // 传递监听器回调
        this.onItemSelectListner = listener;

        View mainView = View.inflate(mContext, R.layout.pw_select_string, null);
        RecyclerView recyclerView = (RecyclerView) ViewHolder.get(mainView, R.id.rv_list);
        TextView titleText = (TextView) ViewHolder.get(mainView, R.id.tv_title);
        titleText.setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.color_line)));

        // 设置弹出窗体的动画
        this.setAnimationStyle(R.style.Animation_Dialog);
        // 设置弹出窗体的宽
        this.setWidth(DisplayUtil.dip2px(300));
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mainView);

        // 显示窗口
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);

        // The click listener from the BaseQuickAdapter library is attached to the RecyclerView
        // itself as an item touch listener.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (onItemSelectListner != null) {
                    // The row position is passed on as it is; the caller maps it back to its own
                    // data.
                    onItemSelectListner.onItemSelect(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Receives the tapped row position.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }
}
