/*
 * Shows a centered dialog for adding or subtracting member points. Type 1 is the add mode, and any
 * other value switches the sign label, colours and storage key to subtract. Submit parses the
 * entered number, passes it and the type to the listener, and records it in a per-mode history of
 * at most three recent values saved through PreferenceUtil. That history is read back when the
 * dialog next opens and listed under the input, and tapping an entry copies its value into the
 * input.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 加减分
 */

public class EditMemberScorePopWindow extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;
    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    OnSubmitListener mOnSubmitListener;

    HistoryAdapter mHistoryAdapter = null;
    /**
     * Replaced in the constructor by the stored history. The submit listener is registered before
     * that load but reads this field only when clicked, so it always sees the loaded list.
     */
    List<Integer> mHistoryList = new ArrayList<>();

    public EditMemberScorePopWindow(Activity mContext, View parent, int type, int remainderScore, OnSubmitListener onSubmitListener) {
        super(mContext);
        mOnSubmitListener = onSubmitListener;
        View view = View.inflate(mContext, R.layout.pw_edit_member_score, null);
        ButterKnife.bind(this, view);
        // 设置弹出窗体可点击
        setAnimationStyle(R.style.Animation_Dialog);
        // Width is the screen width minus 64dp, which leaves 32dp on each side of the centered
        // dialog.
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        // Any touch that reaches the root view dismisses the popup. Returning false lets the event
        // continue to other handlers.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        mTvRemainderNum.setText(""+remainderScore);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener or an empty field, nothing is submitted, but the popup still
                // closes below.
                if (mOnSubmitListener != null&&mEtScore.getText().length()>0) {
                    Integer integer;
                    try {
                        integer=Integer.valueOf(mEtScore.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that does not parse as an int, such as "-" alone or a number beyond
                        // Integer range, returns before dismiss. The dialog then stays open with
                        // the text still in it.
                        return;
                    }
                    mOnSubmitListener.onSubmit(integer, type);
                    // New values go to the front and the fourth entry is dropped. For example,
                    // history [50, 20, 10] plus 30 becomes [30, 50, 20]. A value already present
                    // keeps its place, and the list is saved again either way.
                    if(!mHistoryList.contains(integer)){
                      mHistoryList.add(0,integer);
                        if (mHistoryList.size()>3){
                            mHistoryList.remove(3);
                        }
                    }
                    // Each mode has its own key, so add and subtract keep separate histories.
                    if (type == 1) {
                        PreferenceUtil.saveObject(mContext, "plus_history", mHistoryList);
                    } else {
                        PreferenceUtil.saveObject(mContext, "subtract_history", mHistoryList);
                    }
                }
                dismiss();
            }
        });

        Object object;
        if (type == 1) {
            object = PreferenceUtil.readObject(mContext, "plus_history");
        } else {
            object = PreferenceUtil.readObject(mContext, "subtract_history");
            mTvPlus.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            mBtnSubmit.setBackgroundResource(R.drawable.btn_subtract_blue);
            mTvPlus.setText("减");
        }
        if (object != null) {
            // The stored object is cast without a check, and the same list instance is handed to
            // the adapter below.
            mHistoryList = (List<Integer>) object;
        } else {
            mHistoryList = new ArrayList<>();
        }
        mHistoryAdapter = new HistoryAdapter(mHistoryList,type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 4, mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setAdapter(mHistoryAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEtScore.setText(""+String.valueOf(mHistoryList.get(position)));
            }
        });
    }

    /**
     * Shows each history value with a sign chosen by the mode: a red + for type 1 and a
     * primary-coloured - otherwise. The amount follows with the points suffix.
     */
    class HistoryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        int useType = 1;

        public HistoryAdapter(List<Integer> data,int type) {
            super(R.layout.item_edit_history_score,data);
            useType = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer integer) {
            if (useType==1){
                helper.setText(R.id.tv_use_type, "+").setTextColor(R.id.tv_use_type, mContext.getResources().getColor(R.color.red_F35732));
            }else {
                helper.setText(R.id.tv_use_type, "-").setTextColor(R.id.tv_use_type, mContext.getResources().getColor(R.color.colorPrimary));
            }
            helper.setText(R.id.tv_score,""+integer+"积分");
        }
    }

    /**
     * Receives the parsed value and the mode type exactly as the constructor was given it.
     */
    public interface OnSubmitListener {
        void onSubmit(int integer, int type);

    }
}
