/*
 * Binds a grid of MarketManagerAdapter.MarketItem entries into item_mine_manager rows laid out by
 * the supplied vlayout LayoutHelper. Each row shows the item's label and a 45dp icon. The icon
 * comes from a drawable resource when the item has no image URL, and is loaded through Glide
 * otherwise. The last loaded URL is kept in the icon's R.string.image_tag, so a recycled view
 * rebound to the same URL skips the reload. isValidContextForGlide keeps Glide calls away from a
 * null, finishing or destroyed Activity context, and row taps pass the bound item to
 * FunctionClickListener.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class FunctionAdapter extends BaseDelegateAdapter<MarketManagerAdapter.MarketItem> {
    FunctionClickListener mFunctionClickListener;

    public FunctionAdapter(LayoutHelper gridLayoutHelper, List<MarketManagerAdapter.MarketItem> marketItemList, Context context, FunctionClickListener functionClickListener) {
        super(context, R.layout.item_mine_manager, gridLayoutHelper, marketItemList);
        this.mFunctionClickListener = functionClickListener;
    }

    /**
     * Replaces the listener. Rows read the field at click time, so already bound rows use the new
     * listener without a rebind.
     */
    public void setFunctionClickListener(FunctionClickListener functionClickListener) {
        this.mFunctionClickListener = functionClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        final MarketManagerAdapter.MarketItem item = getItem(position);
        baseViewHolder.setText(R.id.tv_btn_name, item.getValue());
        ImageView iv = baseViewHolder.getView(R.id.iv_btn_logo);
        LinearLayout managerItem = baseViewHolder.getView(R.id.item_manager);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Forces the icon to 45dp square by editing its existing layout params.
        params.width = DisplayUtil.dip2px(45);
        params.height = DisplayUtil.dip2px(45);
        // Resource-icon path: cancels any Glide request on this recycled view so a late remote
        // image cannot overwrite the resource. It also clears the tag so a later URL is loaded
        // again.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            if (isValidContextForGlide(mContext)) {
                Glide.with(mContext).clear(iv);
            }
            iv.setTag(R.string.image_tag, null);
            iv.setImageResource(item.getIconRes());
        } else {
            String imageUrl = item.getImageUrl();
            // Skips loading when this view already holds this URL. The tag is written only when a
            // load starts, so a load skipped for an invalid context is retried on the next bind.
            if (!imageUrl.equals(iv.getTag(R.string.image_tag)) && isValidContextForGlide(mContext)) {
                GlideUtils.loadImage(mContext, imageUrl, new RequestOptions().override(DisplayUtil.dip2px(45), DisplayUtil.dip2px(45)).centerInside(), iv);
                iv.setTag(R.string.image_tag, imageUrl);
            }
        }
        // Only the icon reflects the disabled state; the row's click handler still forwards the
        // item.
        iv.setEnabled(item.isEnable());
        managerItem.setOnClickListener(v -> {
            if (mFunctionClickListener != null) {
                mFunctionClickListener.onClick(item);
            }
        });
    }

    /**
     * Rejects null contexts and finishing Activities; any non-Activity context is accepted.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so older versions check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    public interface FunctionClickListener {
        void onClick(MarketManagerAdapter.MarketItem marketItem);
    }
}
