/*
 * Shows a bottom picker for choosing a shop category and reports the choice through
 * OnShopCategorySelectListener. It reuses the city picker layout, hides the third wheel and fills
 * only the first wheel with shopCategoryList. The selection is tracked in mShopCategory from that
 * wheel's scroll-finished events and handed to the listener when submit is tapped.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopCategory;
import com.veldeza.commonlib.widget.PickerView;

import java.util.List;

/**
 * 描述： 类目选择PopupWindow
 */
public class ShopCategoryPopWindow extends BasePopupWindow {


    /**
     * Set only in the first wheel's onScrollFinished, from shopCategoryList at the finished index;
     * submit passes whatever it holds, which is null if that event has never run.
     */
    private ShopCategory mShopCategory;
    PickerView mPick1;
    PickerView mPick2;
    PickerView mPick3;
    TextView mBtnCancel;
    TextView mBtnSubmit;

    private OnShopCategorySelectListener mOnShopCategorySelectListener;

    public ShopCategoryPopWindow(Activity mContext, View parent,
                                 final List<ShopCategory> shopCategoryList, OnShopCategorySelectListener onShopCategorySelectListener) {
        super(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_city_picker, null);
        mPick1 = view.findViewById(R.id.pick_1);
        mPick2 = view.findViewById(R.id.pick_2);
        mPick3 = view.findViewById(R.id.pick_3);
        // Only two wheels are visible; the second gets no data and its scroll listener does
        // nothing.
        mPick3.setVisibility(View.GONE);

        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch reaching the root view closes the window if it is open; returning
                // false leaves the event unconsumed so the view's own touch handling still runs.
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mOnShopCategorySelectListener = onShopCategorySelectListener;

        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                mShopCategory = shopCategoryList.get(curIndex);
            }
        });

        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
            }
        });

        // The first wheel gets its data and is moved to index 0 after its scroll listener is in
        // place.
        mPick1.setDataList(shopCategoryList);
        mPick1.moveTo(0);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回调
                if (mOnShopCategorySelectListener != null) {
                    mOnShopCategorySelectListener.onShopCategorySelected(mShopCategory);
                }
                // The window closes after submit whether or not a listener was passed.
                dismiss();
            }
        });
    }


    public interface OnShopCategorySelectListener {
        void onShopCategorySelected(ShopCategory shopCategory);
    }
}
