/*
 * Builds the authorized-order search screen. A code that is typed or scanned opens the detail
 * screen directly. Otherwise a time window, a pay type and at most one pick from five lookup lists
 * are packed into an Intent for the list screen. initData sets the time window. initView then
 * builds the pay-type grid and, when user info is present and the worker type is not 101, shows
 * the lookup section and asks the presenter for data, which comes back through the onReturn
 * callbacks. The selected start and end Calendars are shared by the pickers, the labels and the
 * submitted strings.
 */
package com.pelvano.wangpay.ui.authorized;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.di.component.DaggerSearchOrderComponent;
import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.search.adapter.FiltrateAdapter;
import com.pelvano.wangpay.ui.search.adapter.FiltrateDataAdapter;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AuthorizedSearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.search_title_bar)
    LinearLayout searchTitleBar;
    @BindView(R.id.et_search_code)
    EditText etSearchCode;  //二维码搜索框
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_cashier)
    RecyclerView recyclerViewCashier;
    @BindView(R.id.recycler_view_sale)
    RecyclerView recyclerViewSale;

    private FiltrateAdapter mFiltrateAdapter;
    private List<PayType> mPayTypes = new ArrayList<>();
    /**
     * Pay-type code picked in the grid; null until a cell is tapped, and the first cell also
     * carries null, so picking it sends the same value as no pick.
     */
    private Integer payType;
    private Integer payChannel = null;  //支付渠道

    @BindView(R.id.recycler_view_store)
    RecyclerView recyclerViewStore;
    @BindView(R.id.recycler_view_money_code)
    RecyclerView recyclerViewMoneyCode;
    @BindView(R.id.recycler_view_terminal)
    RecyclerView recyclerViewTerminal;
    @BindView(R.id.btn_reset)
    TextView btnReset;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.layout_more_search)
    LinearLayout layoutMoreSearch;  //联查搜索框
    @BindView(R.id.btn_capture)
    ImageView btnCapture;
    FiltrateDataAdapter mFiltrateCashierAdapter;
    FiltrateDataAdapter mFiltrateMoneyCodeAdapter;
    FiltrateDataAdapter mFiltrateSaleAdapter;
    FiltrateDataAdapter mFiltrateShopStoreAdapter;
    FiltrateDataAdapter mFiltrateTerminalAdapter;
    private UserInfo mUserInfo;
    Calendar myCalendar;
    Date today;

    @BindView(R.id.tv_start_hs)
    TextView tvStartHs;
    @BindView(R.id.tv_end_hs)
    TextView tvEndHs;
    /**
     * Current picks of the time window; they drive both labels and the date extras that submit
     * sends.
     */
    Calendar selectedStartDate = Calendar.getInstance();
    Calendar selectedEndtDate = Calendar.getInstance();
    /**
     * Fixed bounds set in initData: startDate is 90 days before load time and endDate is load time
     * itself, and the pickers keep choices inside them.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Sent as title_value; it keeps this default until a lookup cell is chosen, then holds that
     * cell's name.
     */
    String titlaValue = "全部门店";


    /**
     * Starts the screen with no extras, so every filter begins from the defaults set in initData
     * and initView.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AuthorizedSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_search;
    }

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        DaggerSearchOrderComponent.builder().appComponent(mAppComponent).searchOrderModule(new SearchOrderModule
                (this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cached user info decides in initView whether the lookup lists are built; without it
        // mUserInfo stays null and all five lookup adapters stay null.
        Object obj = DataHelper.getDeviceData(this, "userInfo");
        if (obj != null) {
            mUserInfo = (UserInfo) obj;
        }
        myCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        myCalendar.setTime(today);
        // Zeroing seconds and milliseconds matches the minute precision of the pickers and of the
        // formatted strings.
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);
        startDate.setTime(myCalendar.getTime());
        // The window runs from 90 days back to now, and both selections start at its ends, so the
        // default search covers the whole window.
        startDate.add(Calendar.DATE, -90);
        selectedStartDate.setTime(startDate.getTime());
        endDate.setTime(myCalendar.getTime());
        selectedEndtDate.setTime(endDate.getTime());
        // Reset calls initData again, so these calls also put the labels back after edits.
        formatStartTime();
        formatEndTime();
    }


    @Override
    public void initView() {
        // Position 0 carries a null code, which clears the pay-type filter; the other cells carry
        // codes 2 through 9 with their icons.
        mPayTypes.add(new PayType("全部", null, 0));
        mPayTypes.add(new PayType(mContext.getString(R.string.alipay_wallet), 2, R.drawable.icon_pay_type_ali));
        mPayTypes.add(new PayType(mContext.getString(R.string.wx_wallet), 3, R.drawable.icon_pay_type_wx));
        mPayTypes.add(new PayType(mContext.getString(R.string.unionpay), 4, R.drawable.icon_pay_type_unionpay));
        mPayTypes.add(new PayType(mContext.getString(R.string.bd_wallet), 5, R.drawable.icon_pay_type_bd_s));
        mPayTypes.add(new PayType(mContext.getString(R.string.qq_wallet), 6, R.drawable.icon_pay_type_qq));
        mPayTypes.add(new PayType(mContext.getString(R.string.jd_wallet), 7, R.drawable.icon_pay_type_jd));
        mPayTypes.add(new PayType(mContext.getString(R.string.yipay), 8, R.drawable.icon_pay_type_yipay_s));
        mPayTypes.add(new PayType(mContext.getString(R.string.hebao), 9, R.drawable.icon_pay_type_hebao_s));
        mFiltrateAdapter = new FiltrateAdapter(mPayTypes);
        // Vertical scrolling is turned off on this grid, leaving scrolling to the enclosing
        // layout; each lookup grid below does the same.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mFiltrateAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFiltrateAdapter.setSelection(position);
                // Example: tapping position 2 selects the cell built with code 3 and stores 3 in
                // payType.
                payType = mPayTypes.get(position).getPayInterfacePartyType();
                mFiltrateAdapter.notifyDataSetChanged();
            }

        });
        etSearchCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is the IME search action, so the keyboard's search key runs the same submit as
                // the button; returning false lets default handling continue.
                if (actionId == 3) {
                    submit(etSearchCode);
                }
                return false;
            }
        });
        // The lookup lists are built only when user info exists and its worker type does not equal
        // 101; otherwise the five adapters stay null, which submit and resetFiltrateAdapter check
        // for.
        if (mUserInfo != null && !mUserInfo.getWorkerType().equals(101)) {
            layoutMoreSearch.setVisibility(View.VISIBLE);
            //收银员列表
            mFiltrateCashierAdapter = new FiltrateDataAdapter(this);
            recyclerViewCashier.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewCashier.setAdapter(mFiltrateCashierAdapter);
            mFiltrateCashierAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clearing all five lists first means a new pick replaces any earlier pick in
                    // another list, so titlaValue always names that single pick.
                    resetFiltrateAdapter();
                    mFiltrateCashierAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateCashierAdapter.getName();
                }
            });

            //营业员列表
            mFiltrateSaleAdapter = new FiltrateDataAdapter(this);
            recyclerViewSale.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewSale.setAdapter(mFiltrateSaleAdapter);
            mFiltrateSaleAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateSaleAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateSaleAdapter.getName();
                }
            });

            //门店列表
            mFiltrateShopStoreAdapter = new FiltrateDataAdapter(this);
            recyclerViewStore.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewStore.setAdapter(mFiltrateShopStoreAdapter);
            mFiltrateShopStoreAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateShopStoreAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateShopStoreAdapter.getName();
                }
            });
            //付款码列表
            mFiltrateMoneyCodeAdapter = new FiltrateDataAdapter(this);
            recyclerViewMoneyCode.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewMoneyCode.setAdapter(mFiltrateMoneyCodeAdapter);
            mFiltrateMoneyCodeAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateMoneyCodeAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateMoneyCodeAdapter.getName();
                }
            });
            //终端列表
            mFiltrateTerminalAdapter = new FiltrateDataAdapter(mContext);
            mFiltrateTerminalAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateTerminalAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateTerminalAdapter.getName();
                }
            });
            recyclerViewTerminal.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewTerminal.setAdapter(mFiltrateTerminalAdapter);
            // Data is requested only after all five adapters exist, because the onReturn callbacks
            // fill them without null checks.
            mPresenter.getData();
        }
    }

    public void formatStartTime() {
        tvStartTime.setText(getStartTime());
    }

    public void formatEndTime() {
        tvEndTime.setText(getEndTime());
    }

    /**
     * Sets -1 on each lookup adapter that exists, which clears its selection; the null checks
     * cover screens where initView never built them.
     */
    private void resetFiltrateAdapter() {
        if (mFiltrateMoneyCodeAdapter != null) {
            mFiltrateMoneyCodeAdapter.setSelectIndex(-1);
        }
        if (mFiltrateCashierAdapter != null) {
            mFiltrateCashierAdapter.setSelectIndex(-1);
        }
        if (mFiltrateSaleAdapter != null) {
            mFiltrateSaleAdapter.setSelectIndex(-1);
        }
        if (mFiltrateShopStoreAdapter != null) {
            mFiltrateShopStoreAdapter.setSelectIndex(-1);
        }
        if (mFiltrateTerminalAdapter != null) {
            mFiltrateTerminalAdapter.setSelectIndex(-1);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_capture, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_capture:
                // Opens the scanner. Its result comes back through onActivityResult, which fills
                // the search box and submits.
                ScanBindQrCodeActivity.startAction(this, "扫描订单条形码", "请扫描微信或者支付宝订单条形码");
                break;
            case R.id.btn_reset:
                // Restores the 90-day window through initData, then puts the pay-type grid back at
                // position 0 (null code), clears the lookup picks and restores the default title.
                initData(null);
                mFiltrateAdapter.setSelection(0);
                payType = mPayTypes.get(0).getPayInterfacePartyType();
                resetFiltrateAdapter();
                titlaValue = "全部门店";
                // Clears each PayType's own selected flag; the loop variable hides the payType
                // field, which was already set above.
                for (PayType payType : mPayTypes) {
                    payType.setSelect(false);
                }
                mFiltrateAdapter.notifyDataSetChanged();
                break;
        }
    }


    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // Any text in the code box takes priority: the time window and all filters are ignored,
        // and the detail screen opens for that code.
        if (etSearchCode.getText().length() > 0) {
            AuthorizedDetailActivity.startAction(mContext, etSearchCode.getText().toString());
        } else {
            // A lookup extra is null when its adapter was never built; otherwise it carries that
            // adapter's current selected id.
            Intent intent = new Intent(this, AuthorizedSearchListActivity.class);
            intent.putExtra("extra_start_date", getStartTime());
            intent.putExtra("extra_end_date", getEndTime());
            intent.putExtra("EXTRA_AUTHORIZED_from", 1);
            intent.putExtra("extra_pay_interface_type", payType);
            intent.putExtra("extra_pay_interface_channel", payChannel);
            intent.putExtra("extra_shop_store", mFiltrateShopStoreAdapter == null ? null : mFiltrateShopStoreAdapter.getSelectId());
            intent.putExtra("extra_cashier", mFiltrateCashierAdapter == null ? null : mFiltrateCashierAdapter.getSelectId());
            intent.putExtra("extra_sale_user", mFiltrateSaleAdapter == null ? null : mFiltrateSaleAdapter.getSelectId());
            intent.putExtra("extra_money_code_id", mFiltrateMoneyCodeAdapter == null ? null : mFiltrateMoneyCodeAdapter.getSelectId());
            intent.putExtra("title_value", titlaValue);
            intent.putExtra("terminal_id", mFiltrateTerminalAdapter == null ? null : mFiltrateTerminalAdapter.getSelectId());
            startActivity(intent);
        }
    }


    @OnClick(R.id.layout_start_time)
    void setStartTime(View view) {
        // A picked date is accepted only when TimeUtil.compare_date(picked, selected end) returns
        // true; otherwise the old start stays and a toast is shown. The type flags show year,
        // month, day, hour and minute but no seconds, and the range keeps picks between the 90-day
        // bound and the current end.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime(date, selectedEndtDate.getTime())) {
                selectedStartDate.setTime(date);
                formatStartTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedStartDate)
                .setRangDate(startDate, selectedEndtDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否是弹窗类型
                .build();
        pvTime.show();
    }

    @OnClick(R.id.layout_end_time)
    void setEndTime(View view) {
        // This mirrors the start picker. A picked date is accepted when
        // TimeUtil.compare_date(selected start, picked) returns true, and picks are kept between
        // the current start and the load-time endDate.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime(selectedStartDate.getTime(), date)) {
                selectedEndtDate.setTime(date);
                formatEndTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedEndtDate)
                .setRangDate(selectedStartDate, endDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否是弹窗类型
                .build();
        pvTime.show();
    }

    /**
     * The five callbacks below replace each lookup list's data with the presenter's results. They
     * rely on initView having built the adapters before it called getData.
     */
    @Override
    public void onReturnCashierList(List<Worker> workerList) {
        mFiltrateCashierAdapter.setNewData(workerList);
    }

    @Override
    public void onReturnStoreList(List<ShopStore> shopStoreList) {
        mFiltrateShopStoreAdapter.setNewData(shopStoreList);
    }

    @Override
    public void onReturnSalerList(List<Worker> workerList) {
        mFiltrateSaleAdapter.setNewData(workerList);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList) {
        mFiltrateMoneyCodeAdapter.setNewData(moneyCodeList);
    }

    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminalList) {
        mFiltrateTerminalAdapter.setNewData(posTerminalList);
    }

    /**
     * 获取开始时间
     */
    private String getStartTime() {
        // Formats the time as year-month-day hour:minute with zero padding. MONTH is zero-based,
        // so +1 turns index 0 into "01", and hour 9 with minute 7 gives "09:07".
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                selectedStartDate.get(Calendar.YEAR), selectedStartDate.get(Calendar.MONTH) + 1,
                selectedStartDate.get(Calendar.DAY_OF_MONTH), selectedStartDate.get(Calendar.HOUR_OF_DAY),
                selectedStartDate.get(Calendar.MINUTE));
    }

    /**
     * 获取结束时间
     */
    private String getEndTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                selectedEndtDate.get(Calendar.YEAR), selectedEndtDate.get(Calendar.MONTH) + 1,
                selectedEndtDate.get(Calendar.DAY_OF_MONTH), selectedEndtDate.get(Calendar.HOUR_OF_DAY),
                selectedEndtDate.get(Calendar.MINUTE));
    }

    /**
     * Passes its arguments in order to TimeUtil.compare_date; both callers give the start
     * candidate first and the end candidate second.
     */
    public boolean checkTime(Date endTime, Date startTime) {
        return TimeUtil.compare_date(endTime, startTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scanner's request code is handled. The scanned text
        // goes into the box, and submit then opens the detail screen when it is non-empty.
        if (resultCode == Activity.RESULT_OK && requestCode == ScanBindQrCodeActivity.REQUEST_CODE) {
            String qrCOde = data.getStringExtra("extra_qr_code_content");
            etSearchCode.setText(qrCOde);
            submit(etSearchCode);
        }
    }
}
