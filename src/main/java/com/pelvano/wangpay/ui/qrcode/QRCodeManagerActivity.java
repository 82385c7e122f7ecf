/*
 * Lists money codes in a paged, pull-to-refresh list and lets each row open its detail screen,
 * open the edit screen, or save its QR image to storage. Pages are requested through
 * MoneyCodePresenter.getMoneyCodeList(pageNo), and the answer lands in onReturnMoneyCodeList or
 * showErrorTip, which both read the shared pageNo to choose between replacing the list and
 * appending to it. mLoadingMore links onLoadMoreRequested to those callbacks so that onRefresh
 * cannot reset pageNo while a later page is still pending. Saving runs createQrCode →
 * onReturnQrCode, which draws the bitmap into the layout_detail views and writes that layout out
 * for the entry held in mMoneyCode.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.di.component.DaggerMoneyCodeManagerComponent;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.adapter.QrcodeAdapter;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class QRCodeManagerActivity extends BaseActivity<MoneyCodePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MoneyCodeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;
    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    QrcodeAdapter mQrcodeAdapter;
    /**
     * The list that the click handlers index by row position. Each page-1 answer replaces it with
     * a new list and hands that list to the adapter, so the field and the rows shown stay the same
     * list.
     */
    List<MoneyCode> data = new ArrayList<>();
    /**
     * The page asked for most recently. It starts at 1, onRefresh resets it to 1,
     * onLoadMoreRequested increments it, and the answer callbacks read it to tell a first page
     * from a later one.
     */
    int pageNo = 1;
    /** True from a load-more request until its answer or error arrives. */
    boolean mLoadingMore = false;
    /**
     * Decoded once in initView and passed with every QR request.
     */
    Bitmap logo;
    /**
     * The last QR bitmap returned; onDestroy recycles it.
     */
    Bitmap mBitmap;
    /**
     * The entry whose child button was tapped last; onReturnQrCode reads its number and code name.
     */
    MoneyCode mMoneyCode;

    /**
     * Opens with no extras; the first page loads in initView.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, QRCodeManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The module gets this activity as its view, and inject fills mPresenter, which initView and
     * every later request call.
     */
    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoneyCodeManagerComponent.builder()
                .appComponent(appComponent)
                .moneyCodeManagerModule(new MoneyCodeManagerModule(this))
                .build()
                .inject(this);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    @Override public void initData(Bundle savedInstanceState) {

    }

    @Override public void initView() {
        mTitleBar.setTitleText("收款码管理");
        mTitleBar.setRightTitle("添加");
        // Adding passes -1L, where the edit button passes the entry's getMoneyCodeId.
        mTitleBar.setOnRightTextListener(v -> AddQrCodeActivity.startAction(this, -1L));
        mRefreshLayout.setOnRefreshListener(this);
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);
        mQrcodeAdapter = new QrcodeAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, mContext.getResources().getColor(R.color.color_line)));
        mQrcodeAdapter.setPreLoadNumber(8);
        mQrcodeAdapter.setEnableLoadMore(true);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mQrcodeAdapter.setEmptyView(view);
        // Reaching the list end with load-more enabled calls onLoadMoreRequested.
        mQrcodeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mQrcodeAdapter);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A negative position is skipped, so data.get is only reached with i ≥ 0.
                if (i > -1) {
                    QrCodeDetailActivity.startAction(mContext, data.get(i));
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (i > -1) {
                    // Stored before the switch because the save path finishes later in
                    // onReturnQrCode, which reads this field rather than the position.
                    mMoneyCode = data.get(i);
                    switch (view.getId()) {
                        case R.id.btn_edit:
                            AddQrCodeActivity.startAction(QRCodeManagerActivity.this, mMoneyCode.getMoneyCodeId());
                            break;
                        case R.id.btn_save:
                            // The bitmap comes back in onReturnQrCode; if another row's save is
                            // tapped first, that row's entry is the one used.
                            mPresenter.createQrCode(mMoneyCode.getQrCodeLocation(), logo);
                            break;
                    }
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        // First request, with pageNo still 1.
        mPresenter.getMoneyCodeList(pageNo);
    }

    /**
     * Also reached from onActivityResult, so the load-more guard applies there too.
     */
    @Override public void onRefresh() {
        // A pending load-more answer would be taken for page 1, so no refresh starts until it lands.
        if (mLoadingMore) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        pageNo = 1;
        mPresenter.getMoneyCodeList(pageNo);
    }

    @Override
    public void stopLoading() {
        // Marks the current load-more as finished but leaves it enabled for the next page.
        mQrcodeAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int errorType, String msg) {
        // A failed page also counts as landed, so refresh is allowed again.
        mLoadingMore = false;
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(false);
        }

        // pageNo keeps the failed value. For example, a failure on page 3 ends load-more, while a
        // failure on page 1 only completes it.
        if (errorType == -1) {
            mQrcodeAdapter.loadMoreComplete();
            if (pageNo > 1) {
                mQrcodeAdapter.loadMoreEnd();
            }
        }
    }

    @Override public void onLoadMoreRequested() {
        // Set before the request, so an onRefresh arriving before the answer is turned away.
        mLoadingMore = true;
        pageNo++;
        mPresenter.getMoneyCodeList(pageNo);
    }

    @Override public void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList) {
        mLoadingMore = false;
        mRefreshLayout.setRefreshing(false);
        // Page 1 replaces the rows; later pages append. For a later page, 10 or more items keep
        // load-more open through stopLoading, while 9 or fewer (for example 7) end it with
        // loadMoreEnd.
        if (pageNo == 1) {
            data = new ArrayList<>();
            data.addAll(moneyCodeList);
            mQrcodeAdapter.setNewData(data);
        } else {
            mQrcodeAdapter.addData(moneyCodeList);
            if (moneyCodeList.size() > 9) {
                stopLoading();
            } else {
                mQrcodeAdapter.loadMoreEnd();
            }
        }
    }

    @Override public void onReturnQrCode(Bitmap bitmap) {
        mBitmap = bitmap;
        String moneyCodeId;
        moneyCodeId = "NO." + mMoneyCode.getMoneyNo();
        // The image and number are set before the download below so the saved layout shows this
        // entry.
        mIvQrCodeDetail.setImageBitmap(mBitmap);
        mTvMoneyCodeId.setText(moneyCodeId);
        //保存图片到本地
        BitmapUtil.download(mLayoutDetail, getString(R.string.qr_code_path, mMoneyCode.getCodeName()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 10011 reloads from page 1; anything else is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10011:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Nothing to do here: onReturnMoneyCodeList and showErrorTip stop the spinner themselves.
     */
    @Override
    public void stopRefresh() {

    }

    /**
     * The QR bitmap is released here, after super.onDestroy. The logo is left to the collector,
     * since an encoding still running on the io thread may be drawing it.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        // Still null if no QR bitmap ever came back.
        if (null != mBitmap) {
            mBitmap.recycle();
        }
    }
}
