/* Stand-in for XBanner (com.app.abby.xbanner), which Maven Central does not serve: an ad carousel on a ViewPager with dot indicators. */
package com.app.abby.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of ads: one ImageView page per {@link Ads} (filled by the {@link ImageLoader}), a row of
 * dot indicators, and auto play every {@code delay} ms while attached. Page taps, idle and drag
 * states are reported to the {@link BannerPageListener} with the page position. Configure with the
 * chained setters, then call {@link #start()}.
 */
public class XBanner extends RelativeLayout {

    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerIdle(int position);

        void onBannerDragging(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<Ads> ads = new ArrayList<>();
    private ImageLoader imageLoader;
    private BannerPageListener bannerPageListener;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private int bannerType;
    private int indicatorGravity;
    private int delay = 5000;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private int indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int indicatorHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean autoPlay;
    private boolean started;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            scheduleAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.xbanner, this, true);
        viewPager = findViewById(R.id.viewpager);
        indicatorContainer = findViewById(R.id.indicator_container);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (bannerPageListener == null) {
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    bannerPageListener.onBannerIdle(viewPager.getCurrentItem());
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    bannerPageListener.onBannerDragging(viewPager.getCurrentItem());
                }
            }
        });
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public XBanner setAds(List<Ads> ads) {
        this.ads.clear();
        if (ads != null) {
            this.ads.addAll(ads);
        }
        return this;
    }

    public XBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener listener) {
        this.bannerPageListener = listener;
        return this;
    }

    /** Kept for the caller; every type shows the dot indicators. */
    public XBanner setBannerTypes(int type) {
        this.bannerType = type;
        return this;
    }

    /** 0 centre, 1 start, 2 end. */
    public XBanner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    /** Auto-play interval in ms. */
    public XBanner setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    /** Drawables of the selected and the other indicator dots. */
    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        this.indicatorSelectedRes = selectedRes;
        this.indicatorUnselectedRes = unselectedRes;
        return this;
    }

    /** Indicator dot size in px. */
    public XBanner setUpIndicatorSize(int width, int height) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Builds the pages and indicators from the settings and starts auto play if asked. */
    public void start() {
        started = true;
        viewPager.setAdapter(new AdsPagerAdapter(new ArrayList<>(ads)));
        buildIndicators();
        updateIndicators(viewPager.getCurrentItem());
        scheduleAutoPlay();
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (started && autoPlay && ads.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        switch (indicatorGravity) {
            case 1:
                indicatorContainer.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                indicatorContainer.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                indicatorContainer.setGravity(Gravity.CENTER);
                break;
        }
        indicatorContainer.setVisibility(ads.size() > 1 ? VISIBLE : GONE);
        int margin = Math.max(1, indicatorWidth > 0 ? indicatorWidth / 4 : 4);
        for (int i = 0; i < ads.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            lp.setMargins(margin, margin, margin, margin);
            indicatorContainer.addView(dot, lp);
        }
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorContainer.getChildAt(i);
            int res = i == selected ? indicatorSelectedRes : indicatorUnselectedRes;
            if (res != 0) {
                dot.setImageResource(res);
            }
            dot.setSelected(i == selected);
        }
    }

    private class AdsPagerAdapter extends PagerAdapter {
        private final List<Ads> pages;

        AdsPagerAdapter(List<Ads> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(scaleType);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerPageListener != null) {
                        bannerPageListener.onBannerClick(position);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.loadImages(container.getContext(), pages.get(position), image);
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
