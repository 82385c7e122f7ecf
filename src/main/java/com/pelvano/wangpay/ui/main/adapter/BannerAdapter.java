/*
 * Shows one auto-scrolling banner row inside a vlayout delegate adapter, sized from the screen
 * width, with advertisement items as its pages and page taps passed to a listener. Binding never
 * reads the String list given to the base class. The pages come from adBannerItemList, which
 * setAdBannerItemList refills in place before asking for a rebind. Each bind resizes the banner,
 * rewires its click handler, sets its pages and restarts scrolling.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.widget.banner.BannerView;
import com.pelvano.wangpay.widget.banner.holder.BannerHolderCreator;
import com.pelvano.wangpay.widget.banner.holder.BannerViewHolder;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends BaseDelegateAdapter<String> {

    BannerClickListener mBannerClickListener;
    /**
     * One list instance is cleared and refilled rather than replaced, and the click handler reads
     * it at tap time, so taps map onto the current items.
     */
    List<ADBannerItem> adBannerItemList = new ArrayList<>();


    public BannerAdapter(List<String> data, Context context, BannerClickListener bannerClickListener) {
        super(context, R.layout.item_main_index_banner, new SingleLayoutHelper(), data);
        mBannerClickListener = bannerClickListener;
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.mBannerClickListener = bannerClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_index_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        final BannerView mBannerView = baseViewHolder.getView(R.id.banner_viewPager);
        // The cast requires the banner's parent in item_main_index_banner to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBannerView.getLayoutParams();
        // Height is the screen width divided by 3.4. For example, a 1080 px wide screen gives 1080
        // / 3.4 = 317.6, truncated to a 317 px tall banner.
        int width = (int) (DisplayUtil.getScreenWidth(mContext) / 3.4f);
        params.height = width;
        mBannerView.setLayoutParams(params);
        mBannerView.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (mBannerClickListener != null) {
                    // The page position indexes adBannerItemList directly, the same list passed to
                    // setPages below.
                    mBannerClickListener.onClick(adBannerItemList.get(position));
                }
            }
        });
        mBannerView.setPages(adBannerItemList, new BannerHolderCreator<BannerViewPagerHolder>() {
            @Override
            public BannerViewPagerHolder createViewHolder() {
                return new BannerViewPagerHolder();
            }
        });

        //设置延时
        mBannerView.setDelayedTime(6000);
        //设置动画时长
        mBannerView.setDuration(2000);
        // start runs only after the pages, delay and duration are set, and it runs again on every
        // bind.
        mBannerView.start();
    }

    public void setAdBannerItemList(List<ADBannerItem> adBannerItemList) {
        // The caller's items are copied into the existing list, so later changes to the caller's
        // list do not reach the banner; a null argument fails in addAll.
        this.adBannerItemList.clear();
        this.adBannerItemList.addAll(adBannerItemList);
        // The rebind that follows re-runs onBindViewHolder, which hands the refilled list to the
        // banner's setPages.
        notifyDataSetChanged();
    }

    /**
     * Builds one banner page: a full-size vertical LinearLayout holding one padded, center-cropped
     * ImageView. On bind it loads the item's small image into that view. The holder keeps the
     * image view it created, so each holder instance serves only the page view it made.
     */
    public static final class BannerViewPagerHolder implements BannerViewHolder<ADBannerItem> {

        private ImageView mImageView;

        @Override
        public View createView(Context context) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            //创建父 View
            LinearLayout mParentView = new LinearLayout(context);
            mParentView.setOrientation(LinearLayout.VERTICAL);
            mParentView.setLayoutParams(params);

            // 创建显示图片的view
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 12 dp of padding on every side insets the image inside its page.
            mImageView.setPadding(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), DisplayUtil.dip2px(12));

            mImageView.setLayoutParams(params);
            mParentView.addView(mImageView);

            return mParentView;
        }

        @Override
        public void onBind(Context context, int position, ADBannerItem data) {
            // 数据绑定
            Glide.with(context).load(data.getSmallImage()).into(mImageView);

        }
    }

    public interface BannerClickListener {
        void onClick(ADBannerItem item);
    }
}
