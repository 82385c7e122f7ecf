/*
 * Hosts a ViewPager with one holder-made page per item of a copied list, and advances it in a loop
 * on a main-thread Handler. The loop runs only after start(), with more than one item, and while
 * the view is attached. setPages, start and attachment each reschedule the loop, and detaching
 * cancels it. setDuration swaps the pager's internal Scroller so that page moves take a fixed
 * time.
 */
package com.pelvano.wangpay.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvano.wangpay.widget.banner.holder.BannerHolderCreator;
import com.pelvano.wangpay.widget.banner.holder.BannerViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：the home tab's banner. Pages are made by the holders of a {@link BannerHolderCreator};
 * once started, the banner moves to the next page every {@code delayedTime} ms (the page change
 * taking {@code duration} ms) while it is attached, and reports page taps to its click listener.
 */
public class BannerView extends RelativeLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy of the caller's list, so later changes to that list do not reach the adapter.
     */
    private final List<Object> mData = new ArrayList<>();
    private BannerHolderCreator mHolderCreator;
    private BannerPageClickListener mClickListener;
    private int mDelayedTime = 3000;
    /**
     * Set only by start(); detaching does not clear it, so the loop resumes when the view is
     * attached again.
     */
    private boolean mRunning;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the last page back to the first: with 3 items, page 2 goes to 0.
            // With one item nothing moves.
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
            }
            // Posts itself again, giving one page step every mDelayedTime ms.
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.mClickListener = listener;
    }

    /** The items to show, one page each, and the maker of their page holders. */
    public void setPages(List<?> data, BannerHolderCreator creator) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mHolderCreator = creator;
        // A new adapter rebuilds all pages for the new data.
        mViewPager.setAdapter(new PageAdapter());
        schedule();
    }

    public void setDelayedTime(int delayedTime) {
        this.mDelayedTime = delayedTime;
    }

    /** How long the move to the next page takes, in ms. */
    public void setDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Replaces the pager's private scroller; its startScroll ignores the duration the
            // pager passes and uses the given one. If the field can't be found or set, nothing
            // changes.
            field.set(mViewPager, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the pager keeps its own scroll speed
        }
    }

    public void start() {
        mRunning = true;
        schedule();
    }

    private void schedule() {
        // Removing the task first keeps at most one loop task pending, however often schedule is
        // called.
        mHandler.removeCallbacks(mLoopTask);
        if (mRunning && mData.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mLoopTask, mDelayedTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached, so no page changes run off screen.
        mHandler.removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page that is instantiated gets a new holder and view.
            BannerViewHolder holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mData.get(position));
            // The click reports the position captured when the page was made.
            view.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
