/*
 * Lets the user choose a receipt printer: a built-in printer when FuiouPrintUtils.checkAidl
 * reports one, otherwise Bluetooth devices found by discovery. initView registers a broadcast
 * receiver, binds mBluetoothDevicesDatas to PrintAdapter and wires up the switch and the search
 * button. The switch state is saved under "extra_need_print". Found devices are merged into the
 * shared list by address. Tapping a device of type 1664 either starts bonding or, once it is
 * connected, starts PrintService with a sample order; onDestroy undoes the registration made in
 * initView.
 */
package com.pelvano.wangpay.ui.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.PrintBean;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.print.adapter.PrintAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * @Description: 小票打印管理
 */
public class PrintManagerActivity extends BaseActivity {

    /**
     * Request code sent with ACTION_REQUEST_ENABLE; onActivityResult checks for it to resume the
     * Bluetooth flow after the user allows enabling.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    /**
     * Shared by the adapter, the click handler and the receiver; adapter positions index straight
     * into it, so each change is followed by notifyDataSetChanged or setNewData.
     */
    private ArrayList<PrintBean> mBluetoothDevicesDatas; // 搜索到的蓝牙设备信息
    private BluetoothAdapter mBluetoothAdapter;//本地蓝牙适配器

    private PrintAdapter adapter;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.layout_set)
    LinearLayout mLayoutSetting;
    @BindView(R.id.btn_switch)
    Switch mBtnSwitch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab_search)
    FloatingActionButton mFabSearch;
    Disposable mDisposable;
    boolean isOpening = false;

    /**
     * No extras are passed; all state is built in initView.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PrintManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("打印小票");
        //广播初始化
        IntentFilter intentFilter;
        intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the view setup.
        registerReceiver(mReceiver, intentFilter);//注册监听
        //获取本地蓝牙适配器的引用
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //已搜到的蓝牙设备
        mBluetoothDevicesDatas = new ArrayList<>();
        adapter = new PrintAdapter(mBluetoothDevicesDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(PrintManagerActivity.this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(PrintManagerActivity.this, LinearLayoutManager.HORIZONTAL, 1,
                mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mBluetoothDevicesDatas because that list is the one handed
                // to the adapter.
                PrintBean bean = mBluetoothDevicesDatas.get(position);
                // 1664: 打印机设备类型
                if (bean.type == 1664) {
                    // Fixed placeholder values make this a test receipt rather than a real order.
                    OrderInfo info = new OrderInfo();
                    info.setStoreName("店铺名称");
                    info.setTradeNo("00000000000000000000");
                    info.setPayMoney(100.0);
                    info.setCashierFullName("收银员名字");
                    info.setPayInterfacePartyType(1);
                    info.setCreateTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                    // A tap on an unconnected device only tries to bond; printing happens on a
                    // later tap once the bean is marked connected.
                    if (!bean.isConnect()) {
                        connectDevice(bean);
                    } else {
                        PrintService.startAction(mContext,info);
                    }
                }
            }
        });
        // With a built-in printer the list holds one entry already marked connected with type
        // 1664, so tapping it prints at once with no bonding.
        if (FuiouPrintUtils.checkAidl(PrintManagerActivity.this)) {
            PrintBean bean = new PrintBean();
            bean.setConnect(true);
            bean.setName("本机");
            bean.setType(1664);
            mBluetoothDevicesDatas.add(bean);
            adapter.setNewData(mBluetoothDevicesDatas);
        } else {//无内置打印机时
            // Without a built-in printer the field and the adapter are both pointed at the same
            // new empty list, so later changes stay in step.
            mBluetoothDevicesDatas = new ArrayList<>();
            adapter.setNewData(mBluetoothDevicesDatas);
        }
        addViewListener();
        // The listener is attached first, so restoring a saved 1 here fires it and starts the
        // Bluetooth check as soon as the screen opens.
        mBtnSwitch.setChecked(1 == PreferenceUtil.readIntValue(mContext, "extra_need_print") ? true : false);

    }

    /**
     * createBond is invoked by reflection; it returns true when bonding starts, so the bean is
     * marked connected before pairing completes. Reflection failures are only printed and leave
     * the bean unchanged.
     */
    private void connectDevice(PrintBean printBean) {
        try {
            Method createBondMethod = printBean.getDevice().getClass().getMethod("createBond");
            Boolean returnValue = (Boolean) createBondMethod.invoke(printBean.getDevice());
            if (returnValue.booleanValue()) {
                printBean.setConnect(true);
                adapter.notifyDataSetChanged();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void addViewListener() {
        // Turning the switch on checks Bluetooth only when there is no built-in printer; every
        // other case just cancels any running discovery.
        mBtnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceUtil.saveIntValue(mContext, "extra_need_print", isChecked ? 1 : 0);
            if (isChecked) {
                if (!FuiouPrintUtils.checkAidl(mContext)) {
                    chechBluetooth();
                } else {
                    closeBluetooth();
                }
            } else {
                closeBluetooth();
            }
        });

        // Does nothing when a built-in printer exists; with the switch off it asks to enable
        // Bluetooth, and a granted request turns the switch on in onActivityResult.
        mFabSearch.setOnClickListener(v -> {
            if (!FuiouPrintUtils.checkAidl(mContext)) {
                if (mBtnSwitch.isChecked()) {
                    searchDevices();
                } else {
                    openBluetooth();
                }
            }
        });
    }


    //判断蓝牙是否打开
    private void chechBluetooth() {
        if (mBluetoothAdapter != null) {

            // If Bluetooth is off, the system enable prompt is shown and discovery continues from
            // onActivityResult; if it is on, discovery starts now.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                //设置蓝牙被发现时长
                enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 20);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                searchDevices();
            }

        }
    }

    //开启蓝牙
    public void openBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        //设置蓝牙被发现时长
        enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 20);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    //停止搜索设备
    public void closeBluetooth() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    //搜索周边设备
    public void searchDevices() {
        // Old results are cleared before scanning because new ones arrive asynchronously through
        // mReceiver.
        mBluetoothDevicesDatas.clear();
        adapter.notifyDataSetChanged();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a granted enable request continues; a refusal leaves the switch and the list
        // untouched. If the switch was off, setChecked(true) also runs its listener, which saves 1
        // and checks Bluetooth as well.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ENABLE_BT) {
                //用户选择允许打开蓝牙
                mBtnSwitch.setChecked(true);
                chechBluetooth();
            }
        }
    }

    /**
     * 蓝牙广播
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Each ACTION_FOUND carries one device; the list is redrawn after every device
                // found.
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    addBluetoothDevice(bluetoothDevice);
                } else {
                    addBluetoothDevice(bluetoothDevice);
                }
                adapter.notifyDataSetChanged();
            }
        }

        //去掉地址相同的设备后再添加，已配对的打印机排在最前
        private void addBluetoothDevice(BluetoothDevice bluetoothDevice) {
            // Drops earlier entries with the same address so a device seen again replaces its old
            // entry.
            for (int i = 0; i < mBluetoothDevicesDatas.size(); i++) {
                if (bluetoothDevice.getAddress().equals(mBluetoothDevicesDatas.get(i).getAddress())) {
                    mBluetoothDevicesDatas.remove(i);
                }
            }
            // Bonded devices of class 1664 are inserted at the front and all others appended; for
            // example, with [A, B] listed, a bonded printer C gives [C, A, B].
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED
                    && bluetoothDevice.getBluetoothClass().getDeviceClass() == 1664) {
                mBluetoothDevicesDatas.add(0, new PrintBean(bluetoothDevice));
            } else {
                mBluetoothDevicesDatas.add(new PrintBean(bluetoothDevice));
            }
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Cancels discovery so the adapter stops scanning once this screen is gone.
        closeBluetooth();
    }
}
