/*
 * Builds a vertical, horizontally centred stack in code: a square photo and a square initial badge
 * share the top slot, and the name sits below them. Callers fill it through chained setters or
 * setWorker. setCashierImage decides which of the two top views is visible, and setCashierName
 * keeps the name and the badge text in step.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

/**
 * A cashier's avatar with the name under it. Without a photo the first character of the name is
 * shown instead.
 */
public class CashierHeadView extends LinearLayout {
    private final ImageView mHead;
    private final TextView mInitial;
    private final TextView mName;
    private long mCashierId;

    public CashierHeadView(Context context) {
        this(context, null);
    }

    public CashierHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The photo and the badge use this one pixel size, so switching between them leaves the
        // height unchanged.
        int size = DisplayUtil.dip2px(40);
        mHead = new ImageView(context);
        mHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mHead, new LayoutParams(size, size));
        mInitial = new TextView(context);
        mInitial.setGravity(Gravity.CENTER);
        mInitial.setTextColor(getResources().getColor(R.color.white));
        mInitial.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        addView(mInitial, new LayoutParams(size, size));
        mName = new TextView(context);
        mName.setTextColor(getResources().getColor(R.color.black_3));
        addView(mName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts in the no-photo state, so the badge shows instead of an empty image slot; it
        // stays blank until a name is set.
        setCashierImage(null);
    }

    public CashierHeadView setCashierId(long cashierId) {
        this.mCashierId = cashierId;
        return this;
    }

    public CashierHeadView setCashierImage(String url) {
        // A null URL and an empty URL both count as no photo.
        boolean hasImage = !TextUtils.isEmpty(url);
        mHead.setVisibility(hasImage ? VISIBLE : GONE);
        mInitial.setVisibility(hasImage ? GONE : VISIBLE);
        if (hasImage) {
            GlideUtils.loadCircleImage(getContext(), url, mHead);
        }
        return this;
    }

    public CashierHeadView setCashierName(String name) {
        mName.setText(name);
        // A null or empty name leaves the badge blank instead of failing in substring; otherwise
        // the badge gets the first character, e.g. "Abc" gives "A".
        mInitial.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        return this;
    }

    public CashierHeadView setWorker(Worker worker) {
        // Sets the id, photo and name in that order; the worker must not be null.
        return setCashierId(worker.getShopWorkerUserId())
                .setCashierImage(worker.getHeadLogo())
                .setCashierName(worker.getFullName());
    }
}
