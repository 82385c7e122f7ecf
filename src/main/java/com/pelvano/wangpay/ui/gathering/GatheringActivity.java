/*
 * Shows two payment QR-code cards, WeChat (type 3) and Alipay (type 2), in a horizontal card list
 * and creates one order per type on demand. initView reads the launch extras, fills the list and
 * asks the presenter for an order for the starting card. onOderCreate stores that order's trade
 * number, requests its QR code and saves a status-0 record for polling, and onReturnQrCode then
 * draws the code into the card. Settling on a card after a scroll restyles the screen and creates
 * that card's order if it has none. A local "back_to_main" broadcast naming either trade number
 * closes the screen with a flag in the result.
 */
package com.pelvano.wangpay.ui.gathering;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerBeScannedComponent;
import com.pelvano.wangpay.di.module.BeScannedModule;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.fragment.CardAdapter;
import com.pelvano.wangpay.ui.gathering.presenter.QrCodePresenter;
import com.pelvano.wangpay.widget.CardScaleHelper;
import com.pelvano.wangpay.widget.SpeedRecyclerView;
import com.pelvano.wangpay.widget.StatusBarCompat;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GatheringActivity extends BaseActivity<QrCodePresenter> implements QrCodeContract.View {

    @BindView(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    @BindView(R.id.point_wx)
    ImageView mPointWx;
    @BindView(R.id.point_ali)
    ImageView mPointAli;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    private CardAdapter mCardAdapter;
    private CardScaleHelper mCardScaleHelper = null;
    private List<PayType> mList = new ArrayList();

    private BackReceiver mBackReceiver;
    private PayType wxPayCode;
    private PayType aliPayCode;
    private int mLastPos = -1;
    private int startPos = 0;
    private String tradeNoWx = "";
    private String tradeNoAli = "";
    private boolean needFinish = false;

    @BindView(R.id.btn_switch)
    TextView mBtnSwitch;
    private TranOrderStatusDb db;
    private Realm mRealm;

    private String mProductBody;
    private double mPayMoney;
    private Long mSaleUserId;
    private int code;

    /**
     * Launches the screen for a result with request code 10007. num picks the starting card: 0
     * opens on the WeChat card, and any other value opens on the Alipay card.
     */
    public static void startAction(Activity activity, int num, Long saleUserId, double payMoney,String productBody) {
        Intent intent = new Intent(activity, GatheringActivity.class);
        intent.putExtra("extra_qr_code", num);
        intent.putExtra("extra_sale_user", saleUserId);
        intent.putExtra("extra_pay_money", payMoney);
        intent.putExtra("extra_product_body", productBody);
        activity.startActivityForResult(intent,10007);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBeScannedComponent.builder()
                .appComponent(appComponent)
                .beScannedModule(new BeScannedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The Realm instance and its database wrapper are opened once here, and the Realm is
        // closed in onDestroy.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        mBtnBack.setOnClickListener(v-> onBackPressed());
        code = getIntent().getIntExtra("extra_qr_code", 0);
        mPayMoney = getIntent().getDoubleExtra("extra_pay_money", 0);
        // A missing or non-positive salesperson id leaves mSaleUserId null, and null is then what
        // createOrder receives.
        if (getIntent().getLongExtra("extra_sale_user", 0) > 0) {
            mSaleUserId = getIntent().getLongExtra("extra_sale_user", 0);
        }
        mProductBody = getIntent().getStringExtra("extra_product_body");
        wxPayCode = new PayType(null, "微信付款", 3, null);
        aliPayCode = new PayType(null, "支付宝付款", 2, null);
        // List order fixes the card positions: index 0 is type 3 and index 1 is type 2. The
        // position checks below and in notifyBackgroundChange rely on this order.
        mList.add(wxPayCode);
        mList.add(aliPayCode);

        startPos = code;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mCardAdapter = new CardAdapter(this, mPayMoney, mList);

        mRecyclerView.setAdapter(mCardAdapter);
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(startPos);

        // The first order has to be requested here, because notifyBackgroundChange only runs once
        // a scroll comes to rest. Both trade numbers are still empty at this point.
        if (startPos == 0) {
            if (TextUtils.isEmpty(tradeNoWx)) {
                mPresenter.createOrder(300, mSaleUserId, mPayMoney, mProductBody, 3);
            }
        } else {
            if (TextUtils.isEmpty(tradeNoAli)) {
                mPresenter.createOrder(300, mSaleUserId, mPayMoney, mProductBody, 2);
            }
        }

        mCardScaleHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Waiting for the idle state keeps a card passed mid-swipe from restyling the
                // screen or creating an order.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        mBackReceiver = new BackReceiver();
        // The receiver is registered with the local broadcast manager, so only broadcasts sent
        // through it reach the receiver; releaseReceiver undoes the registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackReceiver, new IntentFilter(BackReceiver.ACTION));
    }

    @Override
    public void onOderCreate(BaseOrder baseOrder, Integer type) {

        // The trade number is stored per type so later checks can skip a second order and
        // BackReceiver can match it. Types other than 2 and 3 are stored nowhere but still get a
        // QR request and polling.
        if (type == 3) {
            tradeNoWx = baseOrder.getTradeNo();
        } else if (type == 2) {
            tradeNoAli = baseOrder.getTradeNo();
        }

        mPresenter.payQrCode(300, baseOrder.getTradeNo(), type);
        addPoll(baseOrder.getTradeNo());
    }


    /**
     * Stores the order with status 0 and the current time, then sends a START_POLL broadcast
     * carrying that record. This goes through sendBroadcast, not the local manager that
     * BackReceiver listens on.
     */
    public void addPoll(String tranNo){
        //保存订单状态并通知开始轮询
        TranOrderStatus tran = new TranOrderStatus();
        tran.setTranNo(tranNo);
        tran.setStatus(0);
        tran.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        db.saveTranOrderStatus(tran);
        Intent intent = new Intent("START_POLL");
        intent.putExtra("tranOrderStatus",tran);
        sendBroadcast(intent);
    }

    @OnClick(R.id.btn_switch)
    void clickSwitch() {
        onBackPressed();
    }

    @Override
    public void onReturnQrCode(PayQrCode payQrCode, Integer type) {
        // Both cases render the content as a 250 dp square bitmap. Another type changes no card,
        // but the adapter is refreshed either way.
        switch (type) {
            case 2:
                aliPayCode.setQrCode(EncodingUtils.createQRCode(payQrCode.getQrCodeContent(),
                        DisplayUtil.dip2px(250), DisplayUtil.dip2px(250), null));
                aliPayCode.setQrCodeContent(payQrCode.getQrCodeContent());
                break;
            case 3:
                wxPayCode.setQrCode(EncodingUtils.createQRCode(payQrCode.getQrCodeContent(),
                        DisplayUtil.dip2px(250), DisplayUtil.dip2px(250), null));
                wxPayCode.setQrCodeContent(payQrCode.getQrCodeContent());
                break;
        }


        mCardAdapter.notifyDataSetChanged();
    }

    private void notifyBackgroundChange() {
        // mLastPos starts at -1, so the first idle event always runs. Later idle events on the
        // same card, such as a short drag that springs back, return here.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;

        mLastPos = mCardScaleHelper.getCurrentItemPos();

        // Position 0 (WeChat) gets the green background, and any other position gets the blue one.
        int resId = mCardScaleHelper.getCurrentItemPos() == 0 ? R.color.green_439057 : R.color.blue_108ee9;
        mRootView.setBackgroundColor(getResources().getColor(resId));

        if (mCardScaleHelper.getCurrentItemPos() == 0) {
            mPointWx.setSelected(true);
            mPointAli.setSelected(false);

            mTitle.setText(getString(R.string.wx_gathering_code));
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.green_28803f));

            // A card's order is created only while its trade number is empty; onOderCreate fills
            // it in.
            if (TextUtils.isEmpty(tradeNoWx)) {
                mPresenter.createOrder(300, mSaleUserId, mPayMoney, mProductBody, 3);
            }
        } else {
            mPointWx.setSelected(false);
            mPointAli.setSelected(true);

            mTitle.setText(getString(R.string.ali_gathering_code));
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));

            if (TextUtils.isEmpty(tradeNoAli)) {
                mPresenter.createOrder(300, mSaleUserId, mPayMoney, mProductBody, 2);
            }
        }
    }

    @Override
    public void showErrorTip(int code, String errorMsg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // releaseReceiver checks for null, so running it again after onBackPressed has no effect.
        releaseReceiver();
        if (mRealm != null) {
            mRealm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The receiver is removed first so that a late matching broadcast cannot call
        // onBackPressed a second time.
        releaseReceiver();

        Intent intent = new Intent();
        // needFinish is true only when BackReceiver matched one of this screen's orders; otherwise
        // the caller gets false.
        intent.putExtra("extra_need_finish", needFinish);
        setResult(RESULT_OK, intent);

        super.onBackPressed();
    }

    public void releaseReceiver() {
        if (mBackReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackReceiver);
            mBackReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gathering;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * An inner class, so it can read both trade numbers and call the activity's onBackPressed.
     */
    public class BackReceiver extends BroadcastReceiver {
        public static final String ACTION = "back_to_main";
        @Override
        public void onReceive(Context context, Intent intent) {
            String tranNo = intent.getStringExtra("tranNo");
            // Example: if tranNo equals the Alipay order's trade number, needFinish becomes true
            // and the screen closes with that flag. A broadcast without tranNo gives null, which
            // matches neither field because both start as empty strings.
            if (tradeNoWx.equals(tranNo) || tradeNoAli.equals(tranNo)) {
                needFinish = true;
                onBackPressed();
            }
        }
    }
}
