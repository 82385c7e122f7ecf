/*
 * Runs the gold-coin screen: a pull-to-refresh scroll view with a parallax header, a field of
 * tappable coins, a paged history list and an animated production indicator. Each onResume and
 * each pull-down asks the presenter isOpenGoldCoin. onReturnIsOpen stores the answer, and getData
 * then either requests new coins, the current history page and production info, or shows a dialog
 * that can call openGoldCoin. Presenter callbacks fill the views: new coins feed the GoldFlake,
 * old coins replace or extend mData depending on pageNo, and production info picks an SVGA file
 * and animates the total. Tapping a coin calls getGoldCoin, and success reloads page 1 and the
 * production info.
 */
package com.pelvano.wangpay.ui.goldore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.di.component.DaggerGoldeOreComponent;
import com.pelvano.wangpay.di.module.GoldOreModule;
import com.pelvano.wangpay.ui.goldore.adapter.GoldScoreListAdapter;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.GoldFlake;
import com.pelvano.wangpay.widget.NumberView;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoldOreActivity extends BaseActivity<GoldOrePresenter> implements GoldOreContract.View, SVGAParser.ParseCompletion {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.custom_view)
    GoldFlake mCustomView;
    @BindView(R.id.parallax)
    ImageView mParallax;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_gold_num)
    TextView mTvUserGoldNum;
    @BindView(R.id.tv_total_gold_num)
    NumberView mTvTotalGoldNum;
    @BindView(R.id.layout_gold_info)
    LinearLayout mLayoutGoldInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.buttonBarLayout)
    androidx.appcompat.widget.ButtonBarLayout mButtonBarLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btn_exchange)
    TextView mBtnExchange;
    @BindView(R.id.svg_view)
    SVGAImageView mSvgView;
    @BindView(R.id.top_layout)
    FrameLayout mTopLayout;


    /**
     * mOffset is half the refresh header's pull offset and mScrollY is the scroll position capped
     * at 170dp. Every parallax translation uses mOffset - mScrollY, so the header and scroll
     * listeners must both keep these values current.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    GoldScoreListAdapter mGoldScoreListAdapter;
    List<GoldCoin> mData = new ArrayList<>();
    List<GoldCoin> mDataLive = new ArrayList<>();
    private boolean opened = false;
    /**
     * History page number: it is reset to 1 on refresh and after collecting a coin, and
     * incremented on load-more. onReturnOldGoldList replaces the list when it is 1 and appends
     * otherwise.
     */
    private int pageNo = 1;
    View mEmptyView = null;
    SVGAParser mSVGAParser;
    CustomDialog customDialog;
    GoldProduceInfo mGoldProduceInfo;
    boolean needRefresh = true;
    /**
     * Value the total counter animates from. setPlayer moves it to each new total, so later
     * updates count from the previous figure rather than from zero.
     */
    BigDecimal startNumber = new BigDecimal(0);

    public static void startAction(Context context) {
        Intent intent = new Intent(context, GoldOreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoldeOreComponent
                .builder()
                .appComponent(appComponent)
                .goldOreModule(new GoldOreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
        }
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts from page 1 and re-checks the open state; the actual loads
                // follow in onReturnIsOpen.
                pageNo = 1;
                mPresenter.isOpenGoldCoin();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is incremented before the request, so the first load-more asks for page
                // 2, and onReturnOldGoldList appends because pageNo is no longer 1.
                pageNo++;
                mPresenter.getOldGoldCoinList(pageNo);
            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int bottomHeight, int maxDragHeight) {
                // Moves the parallax image by half the drag distance and fades the toolbar. At
                // percent 0.5 the alpha is 0.5; at 1 or more it is 0.
                mOffset = offset / 2;
                mParallax.setTranslationY(mOffset - mScrollY);
                mToolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomHeight, int maxDragHeight) {
                mOffset = offset / 2;
                mParallax.setTranslationY(mOffset - mScrollY);
                mToolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        mRefreshLayout.setEnableLoadMore(true);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int h = DensityUtil.dp2px(170);
            // Primary colour with its alpha byte cleared, so an alpha value can be OR-ed into the
            // top 8 bits below.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates only while the previous position was inside the 170dp band, clamping
                // scrollY to h. Example: if h comes to 340px and scrollY is 170, the button bar
                // alpha is 0.5, the toolbar alpha byte is 255*170/340 = 127, and the parallax is
                // translated to mOffset - 170.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    mButtonBarLayout.setAlpha(1f * mScrollY / h);
                    mToolbar.setBackgroundColor((255 * mScrollY / h) << 24 | color);
                    mParallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts with a hidden title bar and a fully transparent toolbar; scrolling fades them in.
        mButtonBarLayout.setAlpha(0);
        mToolbar.setBackgroundColor(0);
        if (mEmptyView == null) {
            // Inflated only once, using the list's parent for layout params without attaching it,
            // and then given to the adapter as its empty view.
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        }
        mGoldScoreListAdapter = new GoldScoreListAdapter(mData);
        mGoldScoreListAdapter.setEmptyView(mEmptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the list moves with the outer NestedScrollView, whose scroll
        // listener drives the header effects.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mGoldScoreListAdapter);
        mCustomView.setOnWaterItemListener(new GoldFlake.OnWaterItemListener() {
            @Override
            public void onItemClick(GoldCoin waterModel) {
                // A tapped coin is requested by its bill id; a successful request comes back
                // through onGetGoldCoinSuccess.
                mPresenter.getGoldCoin(waterModel.getGoldCoinBillId());
            }
        });
        mSVGAParser = new SVGAParser(this);
    }


    @OnClick(R.id.btn_exchange)
    void exchange() {
        WebActivity.startAction(this, "https://api.goldpay.example/api/GoldCoinMall_indexPage", "金币商城");
    }

    @OnClick(R.id.title)
    void strategy() {
        WebActivity.startAction(this, "https://api.goldpay.example/api/GoldCoinMall_produceStrategyPage", "获取原力");
    }

    private void getData() {
        if (opened) {
            // needRefresh starts true and onReturnNewGoldList sets it to false, and nothing here
            // sets it back. New coins are therefore requested only until the first list arrives;
            // later loads fetch just the history page and production info.
            if (needRefresh) {
                mPresenter.getNewGoldCoin();
            }
            mPresenter.getOldGoldCoinList(pageNo);
            mPresenter.getProduceInfo();
        } else {
            // Ends the refresh spinner here, because no data requests follow while the feature is
            // closed.
            mRefreshLayout.finishRefresh(true);
            // The dialog is built once and reused. Confirming calls openGoldCoin and dismisses it;
            // cancelling only dismisses it.
            if (customDialog == null) {
                customDialog = new CustomDialog.Builder(this)
                        .setTitle("是否开通挖矿")
                        .setMessage(getResources().getString(R.string.app_name) + "金矿是基于区块链生态价值共享平台，通过收银等方式挖掘金币，实现去中心化价值交换。每一个金币都具有较高的商业价值")
                        .setNegativeButton("取消", (dialog, which) -> customDialog.dismiss())
                        .setPositiveButton("开通", (dialog, which) -> {
                            mPresenter.openGoldCoin();
                            customDialog.dismiss();
                        })
                        .create();
            }
            customDialog.show();
        }
    }

    private void setPlayer() {
        if (mGoldProduceInfo != null) {

            // A flag other than 1, or power 0, loads reset.svga; power 1 loads start.svga; power 2
            // loads fast.svga. Any other power with the flag at 1 loads nothing, which leaves the
            // current animation playing. Parsing finishes in onComplete.
            if (mGoldProduceInfo.getIsProduce() == 1) {
                switch (mGoldProduceInfo.getProducePower()) {
                    case 0:
                        mSVGAParser.parse("reset.svga", this);
                        break;
                    case 1:
                        mSVGAParser.parse("start.svga", this);
                        break;
                    case 2:
                        mSVGAParser.parse("fast.svga", this);
                        break;
                }
            } else {
                mSVGAParser.parse("reset.svga", this);
            }
            // Animates the total from the last figure shown to the new one using the ##,###
            // pattern, so 12345 is shown as 12,345.
            mTvTotalGoldNum.start(startNumber, mGoldProduceInfo.getGoldCoin(), 600, "##,###");
            startNumber = mGoldProduceInfo.getGoldCoin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //自定义状态栏颜色
        Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
        // Each return to the screen re-checks the open state, which leads to the full reload
        // through onReturnIsOpen and getData.
        mPresenter.isOpenGoldCoin();
        mRefreshLayout.setEnableLoadMore(true);
    }


    @Override
    protected void onDestroy() {
        mCustomView.clearAnimation();
        super.onDestroy();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // Parser callback: wraps the loaded SVGA entity in a drawable and starts playback,
        // replacing whatever was showing.
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        mSvgView.setImageDrawable(drawable);
        mSvgView.startAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                GoldOreActivity.this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onReturnNewGoldList(List<GoldCoin> goldCoinList) {
        needRefresh = false;
        mRefreshLayout.finishRefresh(true);
        mDataLive = goldCoinList;
        // Places the coins within the screen width minus 130dp, using half the measured height of
        // the gold info block.
        mCustomView.setModelList(goldCoinList, (DisplayUtil.getScreenWidth(GoldOreActivity.this) - DisplayUtil.dip2px(130)), mLayoutGoldInfo.getMeasuredHeight() / 2);
    }

    @Override
    public void onReturnOldGoldList(List<GoldCoin> goldCoinList) {
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore();
        // Page 1 builds a new list so entries from earlier pages drop out; later pages append to
        // the same list, which is then handed to the adapter.
        if (pageNo == 1) {
            mData = new ArrayList<>();
            mData.addAll(goldCoinList);

        } else {
            mData.addAll(goldCoinList);
        }
        mGoldScoreListAdapter.setNewData(mData);

    }

    @Override
    public void onReturnIsOpen(boolean isOpen) {
        opened = isOpen;
        getData();
    }

    @Override
    public void onReturnProduceInfo(GoldProduceInfo produceInfo) {
        mGoldProduceInfo = produceInfo;
        setPlayer();
    }

    @Override
    public void onError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_ore;
    }


    @Override
    public void stopLoading() {

    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 is handled: it ends load-more at once and marks that there is no more data.
        // Other codes are ignored.
        if (code == -1) {
            mRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public void onGetGoldCoinSuccess() {
        // After a coin is collected, the history restarts from page 1 and the production info is
        // requested again.
        pageNo = 1;
        mPresenter.getOldGoldCoinList(pageNo);
        mPresenter.getProduceInfo();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }


}
