/*
 * Shows a full-screen popup with an auto-playing image carousel of ads and a close button. The
 * carousel is sized from WangApplication.W and fills each page with the ad's small image through
 * Glide. On a tap it records the ad's id in a comma-separated "adIds" preference, opens the ad's
 * outbound link in WebActivity and dismisses the window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.app.abby.xbanner.Ads;
import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.widget.DisplayUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.ui.web.WebActivity;

import java.util.List;

/**
 * 描述： 首页启动图广告弹窗PopupWindow
 */
public class ScreenAdPW extends BasePopupWindow {
    public ScreenAdPW(Activity mContext, View parent, List<Ads> adsList) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pw_screen_ad, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);

        ImageView closeView = view.findViewById(R.id.iv_close);
        XBanner banner = view.findViewById(R.id.xBanner);
        //设置banner高度为 屏幕宽度减去60  再乘以1.3倍
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Width is WangApplication.W minus 60dp and height is 1.3 times that width, truncated to
        // int; for example with W = 1080 and 60dp = 180px, the banner is 900 by 1170 pixels.
        layoutParams.width = WangApplication.W - DisplayUtils.dip2px(mContext, 60);
        layoutParams.height = (int) ((float) layoutParams.width * 1.3f);
        banner.setLayoutParams(layoutParams);

        // Banner type 1, indicator gravity 0, a delay of 3000 and 20 by 20 indicators are passed
        // to XBanner as they are, with autoplay on; start() is called only after all settings are
        // applied.
        banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setAds(adsList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, Ads ads, ImageView image) {
                        // Only images are loaded; the video loader below does nothing.
                        Glide.with(context).load(ads.getSmallImage()).into(image);
                    }

                    @Override
                    public void loadVideoViews(Context context, Ads ads, VideoView videoView) {
                    }
                })
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Appends the clicked ad's id to the stored list: an empty stored value
                        // becomes "12", and "12" becomes "12,34"; ids are not deduplicated, so
                        // tapping the same ad twice stores "12,12".
                        String preferString = PreferenceUtil.readStringValue(mContext, "adIds");
                        String adIds;
                        if (preferString.isEmpty()) {
                            adIds = "" + adsList.get(position).getAdId();
                        } else {
                            adIds = preferString + "," + adsList.get(position).getAdId();
                        }
                        PreferenceUtil.saveStringValue(mContext, "adIds", adIds);
                        // position indexes adsList directly, so it relies on the banner reporting
                        // positions in the same order as the list given to setAds.
                        WebActivity.startAction(mContext, adsList.get(position).getOutLink(), adsList.get(position).getAdTitle());
                        dismiss();
                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }
                })
                .setBannerTypes(1)
                .setIndicatorGravity(0)
                .setDelay(3000)
                .setUpIndicators(R.drawable.banner_circle_pressed, R.drawable.banner_circle_unpressed)
                .setUpIndicatorSize(20, 20)
                .isAutoPlay(true)
                .start();

        closeView.setOnClickListener((View) -> {
            dismiss();
        });

    }
}
