/*
 * Builds the order search screen, which either opens one order by its trade number or opens an
 * order list filtered by time range, pay type and one optional staff, store, money code or
 * terminal filter. initView fills the pay type grid and, for users whose worker type is not 101,
 * sets up five filter grids and asks the presenter for their data, which comes back through the
 * onReturn callbacks. initData loads the saved user info and sets the selectable range to the last
 * 90 days. Calendars, the chosen pay type and titlaValue are shared by the pickers, reset and
 * submit. submit reads all of them and puts them into the intent.
 */
package com.pelvano.wangpay.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.DealListActivity;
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

/**
 * 搜索界面
 */

public class SearchOrderActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.et_search_code)
    EditText mEtSearchCode;
    @BindView(R.id.btn_capture)
    ImageView mBtnCapture;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_hs)
    TextView mTvStartHs;
    @BindView(R.id.layout_start_time)
    LinearLayout mLayoutStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_end_hs)
    TextView mTvEndHs;
    @BindView(R.id.layout_end_time)
    LinearLayout mLayoutEndTime;
    @BindView(R.id.btn_reset)
    TextView mBtnReset;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.search_title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.layout_more_search)
    LinearLayout mLayoutMoreSearch;
    @BindView(R.id.channel_recycler_view)
    RecyclerView mChannelRecyclerView;
    @BindView(R.id.recycler_view_cashier)
    RecyclerView mRecyclerViewCashier;
    @BindView(R.id.recycler_view_sale)
    RecyclerView mRecyclerViewSale;
    @BindView(R.id.recycler_view_store)
    RecyclerView mRecyclerViewStore;
    @BindView(R.id.recycler_view_money_code)
    RecyclerView mRecyclerViewMoneyCode;

    @BindView(R.id.recycler_view_terminal)
    RecyclerView mRecyclerViewTerminal;

    FiltrateDataAdapter mFiltrateCashierAdapter;
    FiltrateDataAdapter mFiltrateSaleAdapter;
    FiltrateDataAdapter mFiltrateShopStoreAdapter;
    FiltrateDataAdapter mFiltrateMoneyCodeAdapter;
    FiltrateDataAdapter mFiltrateTerminalAdapter;

    private Integer payType;

    public static final String ZERO = "00:00";

    private FiltrateAdapter mFiltrateAdapter;
    private TimePickerPopWindow mStartTimePickerPopWindow;
    private TimePickerPopWindow mEndTimePickerPopWindow;
    private Integer payChannel = null;

    private List<PayType> mPayTypes = new ArrayList<>();

    private String startHm = ZERO;

    private String endHm;


    /**
     * Pressing the search key runs the same submit path as the submit button before the default
     * search handling runs.
     */
    @Override
    public boolean onSearchRequested() {
        submit(mEtSearchCode);
        return super.onSearchRequested();
    }

    /**
     * 获取布局ID
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module as the contract view, then injects the fields, which
        // include mPresenter used at the end of initView.
        DaggerSearchOrderComponent.builder()
                .appComponent(appComponent)
                .searchOrderModule(new SearchOrderModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showErrorTip(int resId, String msg) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminalList) {
        // The five onReturn callbacks use adapters that initView creates only inside the worker
        // type branch, which is also the only place that calls mPresenter.getData().
        mFiltrateTerminalAdapter.setNewData(posTerminalList);
    }

    @Override
    public void onReturnCashierList(List<Worker> cashierList) {
        mFiltrateCashierAdapter.setNewData(cashierList);
    }

    @Override
    public void onReturnStoreList(List<ShopStore> shopStoreList) {
        mFiltrateShopStoreAdapter.setNewData(shopStoreList);
    }

    @Override
    public void onReturnSalerList(List<Worker> saleList) {
        mFiltrateSaleAdapter.setNewData(saleList);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList) {
        mFiltrateMoneyCodeAdapter.setNewData(moneyCodeList);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Title passed to the list screen as title_value. It starts as the all-stores label and is
     * replaced by the name of whichever filter item was tapped last.
     */
    String titlaValue = "全部门店";


    @Override
    public void initView() {
        // myCalendar must be set before initData runs, because initData reads it to build the 90
        // day range.
        myCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        myCalendar.setTime(today);


        endHm = "23:59";

        initData();

        // The first entry carries a null interface type, so choosing it leaves payType null,
        // meaning no pay type filter. The other entries carry type codes 2 to 9 and their icons.
        mPayTypes.add(new PayType("全部", null, 0));
        mPayTypes.add(new PayType(mContext.getString(R.string.alipay_wallet), 2, R.drawable.icon_pay_type_ali));
        mPayTypes.add(new PayType(mContext.getString(R.string.wx_wallet), 3, R.drawable.icon_pay_type_wx));
        mPayTypes.add(new PayType(mContext.getString(R.string.unionpay), 4, R.drawable.icon_pay_type_unionpay));
        mPayTypes.add(new PayType(mContext.getString(R.string.bd_wallet), 5, R.drawable.icon_pay_type_bd));
        mPayTypes.add(new PayType(mContext.getString(R.string.qq_wallet), 6, R.drawable.icon_pay_type_qq));
        mPayTypes.add(new PayType(mContext.getString(R.string.jd_wallet), 7, R.drawable.icon_pay_type_jd_big));
        mPayTypes.add(new PayType(mContext.getString(R.string.yipay), 8, R.drawable.icon_pay_type_yipay_big));
        mPayTypes.add(new PayType(mContext.getString(R.string.hebao), 9, R.drawable.icon_pay_type_hebao_big));
        mFiltrateAdapter = new FiltrateAdapter(mPayTypes);

        // Vertical scrolling is turned off in each of these grids, so the grid does not scroll by
        // itself inside the page.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mFiltrateAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped cell and stores its type code. Tapping position 0 sets payType
                // back to null. The full redraw clears the mark on the cell that was chosen
                // before.
                mFiltrateAdapter.setSelection(position);
                payType = mPayTypes.get(position).getPayInterfacePartyType();
                mFiltrateAdapter.notifyDataSetChanged();

            }
        });

        mEtSearchCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits. Returning false lets the editor go on with
                // its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submit(mEtSearchCode);
                }
                return false;
            }
        });

        // 非 101 类型的员工可按收银员、业务员、门店、收款码、终端筛选
        if (mUserInfo != null && !mUserInfo.getWorkerType().equals(101)) {
            // When mUserInfo is null this block is skipped. The extra filters are not made visible
            // and all five adapters stay null, which resetFiltrateAdapter and submit allow for.
            mLayoutMoreSearch.setVisibility(View.VISIBLE);
            mFiltrateCashierAdapter = new FiltrateDataAdapter(this);
            mRecyclerViewCashier.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerViewCashier.setAdapter(mFiltrateCashierAdapter);
            mFiltrateCashierAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Each filter grid clears every grid before marking its own item. At most one
                    // of the five filters is selected at a time, so the list screen gets at most
                    // one of the store, cashier, sale, money code or terminal ids.
                    resetFiltrateAdapter();
                    mFiltrateCashierAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateCashierAdapter.getName();
                }
            });

            mFiltrateSaleAdapter = new FiltrateDataAdapter(this);
            mRecyclerViewSale.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerViewSale.setAdapter(mFiltrateSaleAdapter);
            mFiltrateSaleAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateSaleAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateSaleAdapter.getName();
                }
            });
            mFiltrateShopStoreAdapter = new FiltrateDataAdapter(this);

            mRecyclerViewStore.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerViewStore.setAdapter(mFiltrateShopStoreAdapter);
            mFiltrateShopStoreAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateShopStoreAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateShopStoreAdapter.getName();
                }
            });


            mFiltrateMoneyCodeAdapter = new FiltrateDataAdapter(this);
            mRecyclerViewMoneyCode.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerViewMoneyCode.setAdapter(mFiltrateMoneyCodeAdapter);
            mFiltrateMoneyCodeAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateMoneyCodeAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateMoneyCodeAdapter.getName();
                }
            });


            mFiltrateTerminalAdapter = new FiltrateDataAdapter(mContext);

            mFiltrateTerminalAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateTerminalAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateTerminalAdapter.getName();
                }
            });
            mRecyclerViewTerminal.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerViewTerminal.setAdapter(mFiltrateTerminalAdapter);

            // Requests the lists for the five filter grids. Each one arrives in its matching
            // onReturn method and replaces that adapter's data.
            mPresenter.getData();
        }

    }

    /**
     * Index -1 means nothing is selected in that grid. The null checks cover users for whom the
     * filter adapters were never created.
     */
    private void resetFiltrateAdapter() {
        if (mFiltrateMoneyCodeAdapter != null)
            mFiltrateMoneyCodeAdapter.setSelectIndex(-1);
        if (mFiltrateCashierAdapter != null)
            mFiltrateCashierAdapter.setSelectIndex(-1);
        if (mFiltrateSaleAdapter != null)
            mFiltrateSaleAdapter.setSelectIndex(-1);
        if (mFiltrateShopStoreAdapter != null)
            mFiltrateShopStoreAdapter.setSelectIndex(-1);
        if (mFiltrateTerminalAdapter != null)
            mFiltrateTerminalAdapter.setSelectIndex(-1);
    }

    /**
     * Read from device storage in initData. It is null when nothing is saved, and then the worker
     * type filters are skipped.
     */
    UserInfo mUserInfo;

    Calendar myCalendar;
    Date today;

    /**
     * 初始化数据
     */
    private void initData() {
        // The stored object is cast to UserInfo without a type check, so any other non-null value
        // under this key would throw a ClassCastException.
        Object o = DataHelper.getDeviceData(this, "userInfo");
        if (o != null)
            mUserInfo = (UserInfo) o;

        // Zeroing seconds and milliseconds makes both bounds whole minutes. For example, a
        // creation time of 14:30:27 gives bounds of 14:30:00, and getEndTime later shows 14:30:59.
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);

        // 最早可查询 90 天前的数据
        startDate.setTime(myCalendar.getTime());
        // Lower bound of the start picker: 90 days before myCalendar. endDate is myCalendar
        // itself, the upper bound of the end picker. Both selections start at these bounds.
        startDate.add(Calendar.DAY_OF_MONTH, -90);
        selectedStartDate.setTime(startDate.getTime());
        endDate.setTime(myCalendar.getTime());
        selectedEndtDate.setTime(endDate.getTime());
        resetStartTime();
        resetEndTime();
        formatStartTime();
        formatEndTime();
    }

    @OnClick(R.id.btn_back)
    void back(View view) {
        finish();
    }

    @OnClick(R.id.btn_reset)
    void reset() {
        // initData reuses myCalendar from initView without refreshing it, so after a reset the
        // range is still measured from when the screen was created.
        initData();
        mFiltrateAdapter.setSelection(0);
        payType = mPayTypes.get(0).getPayInterfacePartyType();
        resetFiltrateAdapter();
        titlaValue = "全部门店";
        // Clears each pay type's own select flag as well as the adapter selection, so no earlier
        // choice stays marked after the redraw below.
        for (PayType pt : mPayTypes) {
            pt.setSelect(false);
        }

        mFiltrateAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The chosen start and end of the query, read by getStartTime and getEndTime. startDate and
     * endDate are the fixed outer limits. These field initialisers run before initView, so
     * initData can set them.
     */
    Calendar selectedStartDate = Calendar.getInstance();
    Calendar selectedEndtDate = Calendar.getInstance();

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    @OnClick(R.id.layout_start_time)
    void setStartTime(View view) {


        // The picked date is kept only when checkTime accepts it against the current end.
        // Otherwise a toast is shown and the old start stays.
        TimePickerBuilder builder = new TimePickerBuilder(SearchOrderActivity.this, (date, v) -> {

            boolean isValid = checkTime(date, selectedEndtDate.getTime());
            if (isValid) {
                selectedStartDate.setTime(date);
                formatStartTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        });
        // Shows year, month, day, hour and minute wheels with no seconds. The start can range from
        // 90 days back up to the current chosen end.
        builder.setType(new boolean[]{true, true, true, true, true, false}).setDate(selectedStartDate)
                .setRangDate(startDate, selectedEndtDate) // 起始终止年月日设定
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false).isDialog(false).build().show();

    }


    @OnClick(R.id.layout_end_time)
    void setEndTime(View view) {

        TimePickerBuilder builder = new TimePickerBuilder(SearchOrderActivity.this, (date, v) -> {
            // Mirrors setStartTime: the candidate end is checked against the chosen start, and the
            // end wheel ranges from the chosen start up to endDate.
            boolean isValid = checkTime(selectedStartDate.getTime(), date);
            if (isValid) {
                selectedEndtDate.setTime(date);
                formatEndTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        });

        builder.setType(new boolean[]{true, true, true, true, true, false}).setDate(selectedEndtDate)
                .setRangDate(selectedStartDate, endDate) // 起始终止年月日设定
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false).isDialog(false).build().show();

    }

    /**
     * Sets the start hour label back to 00:00 and, if the start popup window exists, moves both of
     * its wheels to index 0.
     */
    public void resetStartTime() {
        startHm = ZERO;
        mTvStartHs.setText(ZERO);
        if (mStartTimePickerPopWindow != null) {
            mStartTimePickerPopWindow.setCurrentIndex_1(0);
            mStartTimePickerPopWindow.setCurrentIndex_2(0);
        }

    }


    /**
     * Sets the end hour label back to 23:59 and, if the end popup window exists, moves both of its
     * wheels to index 0.
     */
    public void resetEndTime() {
        mTvEndHs.setText("23:59");
        if (mEndTimePickerPopWindow != null) {
            mEndTimePickerPopWindow.setCurrentIndex_1(0);
            mEndTimePickerPopWindow.setCurrentIndex_2(0);
        }

    }

    /**
     * Turns each entry of the hours array into a label with the 时 suffix and its numeric hour. For
     * an entry "08", the leading zero is removed, so the parsed value is 8 and the label is "08时".
     */
    private List<TimePickerPopWindow.Hour> getHourList() {
        List<TimePickerPopWindow.Hour> hourList = new ArrayList<>();
        String[] hours = mContext.getResources().getStringArray(R.array.hours);
        for (String hour : hours) {
            String hourValue = hour;
            if (hourValue.startsWith("0")) {
                hourValue = hourValue.substring(1);
            }
            int hourInt = Integer.valueOf(hourValue);
            hourList.add(new TimePickerPopWindow.Hour(hour + "时", hourInt));
        }
        return hourList;
    }

    /**
     * Builds 60 minute labels, "00分" through "59分", each padded to two digits.
     */
    private List<TimePickerPopWindow.Hour> getMinList() {
        List<TimePickerPopWindow.Hour> hourList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            hourList.add(new TimePickerPopWindow.Hour(String.format("%1$02d分", i)));
        }
        return hourList;
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // Any text in the search box sends the user to the detail page for that trade number, and
        // all other filters are ignored. With the box empty, the list screen opens with the time
        // range and filters.
        if (mEtSearchCode.getText().length() > 0) {
            Intent tradeNoIntent = new Intent(this, DealDetailActivity.class);
            tradeNoIntent.putExtra("tradeNo", mEtSearchCode.getText().toString());
            startActivity(tradeNoIntent);
        } else {
            Intent intent = new Intent(this, DealListActivity.class);

            intent.putExtra("extra_start_date", getStartTime());
            intent.putExtra("extra_end_date", getEndTime());

            intent.putExtra("extra_pay_interface_type", payType);
            intent.putExtra("extra_pay_interface_channel", payChannel);

            // A null adapter means the worker type filters were never shown, so null is sent for
            // that filter.
            intent.putExtra("extra_shop_store", mFiltrateShopStoreAdapter == null ? null : mFiltrateShopStoreAdapter.getSelectId());
            intent.putExtra("extra_cashier", mFiltrateCashierAdapter == null ? null : mFiltrateCashierAdapter.getSelectId());
            intent.putExtra("extra_sale_user", mFiltrateSaleAdapter == null ? null : mFiltrateSaleAdapter.getSelectId());
            intent.putExtra("extra_money_code_id", mFiltrateMoneyCodeAdapter == null ? null : mFiltrateMoneyCodeAdapter.getSelectId());

            intent.putExtra("title_value", titlaValue);

            intent.putExtra("terminal_id", mFiltrateTerminalAdapter == null ? null : mFiltrateTerminalAdapter.getSelectId());

            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_capture)
    void capture() {
        // The scan result comes back through onActivityResult when it carries
        // ScanBindQrCodeActivity.REQUEST_CODE.
        ScanBindQrCodeActivity.startAction(this, "扫描订单条形码", "请扫描微信或者支付宝订单条形码");
    }

    /**
     * Both labels show the same full strings that submit sends, so the screen and the query always
     * agree.
     */
    public void formatStartTime() {
        mTvStartTime.setText(getStartTime());
    }

    public void formatEndTime() {
        mTvEndTime.setText(getEndTime());
    }

    /**
     * Pads month and day to two digits. For example, y=Y, m=7, d=12 gives "Y-07-12".
     */
    private String formatTime(int y, int m, int d) {
        return new StringBuilder()
                .append(y).append("-")
                .append((m < 10) ? "0" + m + "" : (m + ""))
                .append("-")
                .append((d < 10) ? "0" + d + "" : (d + ""))
                .toString();

    }

    private String getStartTime() {
        // Calendar.MONTH counts from zero, so 1 is added. The seconds are fixed at 0, so the start
        // covers its whole minute. A chosen time of 09:05 gives "... 09:05:00".
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d",
                selectedStartDate.get(Calendar.YEAR),
                selectedStartDate.get(Calendar.MONTH) + 1,
                selectedStartDate.get(Calendar.DATE),
                selectedStartDate.get(Calendar.HOUR_OF_DAY),
                selectedStartDate.get(Calendar.MINUTE), 0);
    }

    private String getEndTime() {
        // The seconds are fixed at 59, so orders inside the last chosen minute are still included.
        // A chosen end of 09:05 gives "... 09:05:59".
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d",
                selectedEndtDate.get(Calendar.YEAR),
                selectedEndtDate.get(Calendar.MONTH) + 1,
                selectedEndtDate.get(Calendar.DATE),
                selectedEndtDate.get(Calendar.HOUR_OF_DAY),
                selectedEndtDate.get(Calendar.MINUTE), 59);
    }

    /**
     * True only when TimeUtil.compare_date returns a positive value for the two strings, given in
     * the order they are passed.
     */
    public boolean checkTime(String endTime, String startTime) {
        return TimeUtil.compare_date(endTime, startTime) > 0;
    }

    /**
     * Passes its result straight through. Both picker callbacks pass the start date first and the
     * end date second, and they treat true as a valid range.
     */
    public boolean checkTime(Date endTime, Date startTime) {
        return TimeUtil.compare_date(endTime, startTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scan screen is used. The scanned code is put into the
        // search box and submitted right away, so a non-empty code opens the detail page.
        if (resultCode == Activity.RESULT_OK && requestCode == ScanBindQrCodeActivity.REQUEST_CODE) {
            mEtSearchCode.setText(data.getStringExtra("extra_qr_code_content"));
            submit(mEtSearchCode);
        }
    }
}
