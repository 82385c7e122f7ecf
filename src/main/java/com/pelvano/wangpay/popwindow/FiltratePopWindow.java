/*
 * Shows a caller-supplied adapter as a list dropping down from the anchor view. The shared
 * layout's title is hidden and 1px line-coloured dividers separate the rows. Tapping a row
 * dismisses the popup first and then reports the row's position to the listener. The popup never
 * sees the items, so the caller maps positions back to its own adapter data.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ViewHolder;
import com.veldeza.commonlib.widget.RecycleViewDivider;

public class FiltratePopWindow extends BasePopupWindow {

    OnFiltrateSelectListener mOnFiltrateSelectListener;

    public FiltratePopWindow(Activity mContext, View parent, RecyclerView.Adapter adapter, OnFiltrateSelectListener onFiltrateSelectListener) {
        super(mContext);
        mOnFiltrateSelectListener = onFiltrateSelectListener;
        View view = View.inflate(mContext, R.layout.pw_select_string, null);
        RecyclerView recyclerView = ViewHolder.get(view, R.id.rv_list);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, mContext.getResources().getColor(R.color.color_line)));

        // 设置弹出窗体可点击
        setAnimationStyle(R.style.Animation_Dialog_top);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        backgroundAlpha(0.4f);
        // Places the popup below the anchor view, using the top-entry animation style set above.
        showAsDropDown(parent);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (mOnFiltrateSelectListener != null) {
                    mOnFiltrateSelectListener.onFiltrateSelect(position);
                }
            }
        });
    }

    /**
     * The position is the tapped row's adapter position. With a null listener, taps only dismiss.
     */
    public interface OnFiltrateSelectListener {
        void onFiltrateSelect(int position);
    }
}
