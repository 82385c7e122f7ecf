package com.pelvano.wangpay.print;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import com.pelvano.wangpay.R;

/**
 * One row of the receipt-printer list (PrintManagerActivity): a Bluetooth device found by the
 * search, or the built-in printer ("本机", no device). {@code type} is the device's Bluetooth class
 * (1664 = imaging/printer); a bonded device counts as connected.
 */
public class PrintBean {

    /** Bluetooth device class of a receipt printer (major IMAGING | PRINTER). */
    public static final int TYPE_PRINTER = BluetoothClass.Device.Major.IMAGING | 0x080;

    public int type;
    public boolean isConnect;
    public String address;
    private String name;
    private BluetoothDevice device;

    public PrintBean() {
    }

    public PrintBean(BluetoothDevice device) {
        this.device = device;
        this.address = device.getAddress();
        this.name = device.getName() == null ? device.getAddress() : device.getName();
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        this.type = bluetoothClass == null ? 0 : bluetoothClass.getDeviceClass();
        this.isConnect = device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }

    /** The row's icon: a printer, or a general Bluetooth device. */
    public int getTypeIcon() {
        return type == TYPE_PRINTER ? R.drawable.icon_print : android.R.drawable.stat_sys_data_bluetooth;
    }

    /** The row's action text: printers can be used ("打印测试" once connected, else "连接"), other devices not. */
    public String getDeviceType(View view) {
        boolean printer = type == TYPE_PRINTER;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(view.getResources().getColor(printer ? R.color.colorPrimary : R.color.black_9));
        }
        if (!printer) {
            return "非打印设备";
        }
        return isConnect ? "打印测试" : "连接";
    }
}
