package com.pelvano.wangpay.widget;

import android.view.View;

/**
 * A tap on a row of a plain RecyclerView adapter (the filter grids of the order query).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
