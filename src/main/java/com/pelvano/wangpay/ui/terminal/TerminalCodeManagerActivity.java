/*
 * Lists the money codes bound to one POS terminal in pages, with pull-to-refresh and automatic
 * load-more, and lets the user add, edit, open or save each code as an image. initView wires the
 * list and its click handlers, then calls onRefresh, which resets to page 1 and asks the injected
 * MoneyCodePresenter for the list. Results come back through onReturnMoneyCodeList and failures
 * through showErrorTip. The save button stores the tapped code in mMoneyCode before asking the
 * presenter for a QR bitmap, and onReturnQrCode reads that field when the bitmap arrives. The
 * terminal must arrive as a Parcelable extra, since every list request uses its id.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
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
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.di.component.DaggerMoneyCodeManagerComponent;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalCodeAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备的 收款码列表管理
 */

public class TerminalCodeManagerActivity extends BaseActivity<MoneyCodePresenter> implements SwipeRefreshLayout.OnRefreshListener, MoneyCodeContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Backs the adapter, and the click handlers index into it by adapter position. A page 1 result
     * replaces it with a new list, which is then handed to the adapter.
     */
    List<MoneyCode> data = new ArrayList<>();//列表数据

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    TerminalCodeAdapter mQrcodeAdapter;


    /**
     * Logo bitmap passed with every QR code request; it is decoded in initView and recycled in
     * onDestroy together with mBitmap.
     */
    Bitmap logo;
    Bitmap mBitmap;
    PosTerminal mPosTerminal;
    /**
     * Code whose button was tapped last. onReturnQrCode uses it for the title and the file name,
     * so it must be set before createQrCode is called.
     */
    MoneyCode mMoneyCode;
    /**
     * Page last requested: page 1 replaces the list, and higher pages are appended to it.
     */
    int pageNo = 1;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;

    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;

    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;



    /**
     * Sends the whole PosTerminal under the key terminal_id, and initData reads it back with
     * getParcelableExtra.
     */
    public static void startAction(Context mContext, PosTerminal mPosTerminal) {
        Intent intent = new Intent(mContext, TerminalCodeManagerActivity.class);
        intent.putExtra("terminal_id", mPosTerminal);
        mContext.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoneyCodeManagerComponent.builder()
                .appComponent(appComponent)
                .moneyCodeManagerModule(new MoneyCodeManagerModule(this))
                .build()
                .inject(this);
    }

    // 初始化数据
    @Override
    public void initData(Bundle savedInstanceState) {
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
    }

    /*停止刷新*/
    @Override
    public void stopRefresh() {

        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void initView() {


        mTitleBar.setTitleText("设备收款码");

        mTitleBar.setRightTitle("添加");
        mTitleBar.setOnRightTextListener(v -> {
            TerminalAddCodeActivity.startAction(TerminalCodeManagerActivity.this, mPosTerminal);
        });

        mRefreshLayout.setOnRefreshListener(this);

        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);


        mQrcodeAdapter = new TerminalCodeAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 10, mContext.getResources().getColor(R.color.color_line)));


        // Starts the next-page request while the user is still eight rows from the end of the
        // list.
        mQrcodeAdapter.setPreLoadNumber(8);
        //开启自动加载更多
        mQrcodeAdapter.setEnableLoadMore(true);

        // The parent is passed only for layout parameters; attachToRoot is false so that the
        // adapter can own the empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mQrcodeAdapter.setEmptyView(view);


        mQrcodeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mQrcodeAdapter);


        //监听点击
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // A position of -1 is ignored before it is used to index data.
                if (position > -1) {
                    mMoneyCode = data.get(position);
                    switch (view.getId()) {

                        case R.id.btn_edit:

                            TerminalAddCodeActivity.startAction(TerminalCodeManagerActivity.this, mPosTerminal, mMoneyCode.getMoneyCodeId());
                            break;


                        case R.id.btn_save:
                            // The bitmap comes back through onReturnQrCode, which relies on the
                            // mMoneyCode set just above.
                            mPresenter.createQrCode(mMoneyCode.getQrCodeLocation(), logo);
                            break;


                    }
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                if (position > -1) {
                    QrCodeDetailActivity.startAction(mContext, data.get(position));
                }

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });


        onRefresh();
    }


    @Override
    public void onRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        // Resetting to 1 makes onReturnMoneyCodeList replace the list rather than append to it.
        pageNo = 1;
        mPresenter.getMoneyCodeList(mPosTerminal.getPosTerminalId(), pageNo);

    }

    @Override
    public void stopLoading() {
        mQrcodeAdapter.loadMoreComplete();
    }


    @Override
    public void showErrorTip(int errorCode, String msg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // Only error code -1 affects load-more: it stops the spinner, and past page 1 it also
        // marks the list as ended, so a failure on page 3, for example, ends loading.
        if (errorCode == -1) {

            mQrcodeAdapter.loadMoreComplete();
            if (pageNo > 1) {
                mQrcodeAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that the response is treated as an appended page.
        pageNo++;
        mPresenter.getMoneyCodeList(mPosTerminal.getPosTerminalId(), pageNo);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList) {
        mRefreshLayout.setRefreshing(false);

        // Page 1 replaces everything and later pages append. A later page with ten or more items
        // keeps load-more open, while nine or fewer ends it: for example, 10 items leaves it open
        // and 6 items ends it.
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


    @Override
    public void onReturnQrCode(Bitmap codeBitmap) {

        this.mBitmap = codeBitmap;

        String qrCodeTitle = "NO." + mMoneyCode.getMoneyNo();


        mIvQrCodeDetail.setImageBitmap(mBitmap);
        mTvMoneyCodeId.setText(qrCodeTitle);
        // The image and title are set first, so the layout handed to download shows the current
        // code. The target path is the qr_code_path string formatted with the code name.
        BitmapUtil.download(mLayoutDetail, getString(R.string.qr_code_path, mMoneyCode.getCodeName()));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from page 1 only when a started screen returns RESULT_OK with request code
        // 10011.
        if (Activity.RESULT_OK == resultCode && requestCode == 10011) {
            onRefresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before initView has run or before any QR bitmap
        // has arrived.
        if (logo != null) {
            logo.recycle();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_code_manager;
    }

}
