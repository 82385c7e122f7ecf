package com.pelvano.wangpay.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of a {@link com.pelvano.wangpay.widget.banner.BannerView}: makes the page's view, then
 * binds an item to it.
 */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
