package com.pelvano.wangpay.widget.banner.holder;

/**
 * Makes a new page holder for each page a {@link com.pelvano.wangpay.widget.banner.BannerView}
 * shows.
 */
public interface BannerHolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
