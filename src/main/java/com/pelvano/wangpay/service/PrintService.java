/*
 * Prints an order receipt from a background service, choosing one of three printers for each start
 * request. startAction packs the Parcelable job and the saved printer MAC into an Intent.
 * onStartCommand tries the YouBoXun SDK first, then the Fuiou SDK. Only if neither reports itself
 * usable does it open a Bluetooth RFCOMM socket to the MAC on a new ConnectThread. That thread
 * connects, passes the socket's stream to the job's printBlueToothNote and then closes the socket.
 */
package com.pelvano.wangpay.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.PrintInterface;
import com.pelvano.wangpay.print.YouBoXunUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class PrintService extends Service {

    /**
     * Holds the socket most recently created by any ConnectThread; each thread connects and closes
     * through its own copy.
     */
    private BluetoothSocket mmSocket;
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord for every Bluetooth job.
     */
    private UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Set in onCreate from the default adapter; run null-checks it before cancelling discovery.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * This field is static, so it outlives a service instance. Each connection thread keeps its
     * own stream instead.
     */
    private static OutputStream outputStream;

    /**
     * 启动打印的Service
     */
    public static void startAction(Context context, PrintInterface printInterface) {
        // The MAC is read from preferences when the job is queued, so changing the printer later
        // affects only later jobs.
        Intent intent = new Intent(context, PrintService.class);
        intent.putExtra("extra_order_status", printInterface);
        intent.putExtra("extra_device", PreferenceUtil.readStringValue(context, "extra_device"));
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent or a missing job prints nothing; every path returns the base class's
        // result.
        if (intent != null) {
            PrintInterface printInterface = intent.getParcelableExtra("extra_order_status");
            String mMAC = intent.getStringExtra("extra_device");
            if (printInterface != null) {
                // SDK printers take priority: each branch returns right after printing, so a saved
                // Bluetooth MAC is ignored on those terminals.
                if (YouBoXunUtils.getInstance().printState()) {
                    // 如果有游伯讯的sdk那么就调用游伯讯sdk进行打印
                    YouBoXunUtils.getInstance().print(PrintService.this, printInterface.convert2YouBoXunNote());
                    return super.onStartCommand(intent, flags, startId);
                } else if (FuiouPrintUtils.checkAidl(this)) {
                    // 如果是富友的sdk那么就调用富友sdk进行打印
                    FuiouPrintUtils.print(PrintService.this, printInterface.convert2FuiouNote());
                    return super.onStartCommand(intent, flags, startId);
                }
                /**
                 * 否则直接检查MAC地址 然后直接打印
                 */
                if (!TextUtils.isEmpty(mMAC)) {
                    // getRemoteDevice only builds a device object from the address; the blocking
                    // connection happens later on the worker thread.
                    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mMAC);
                    ConnectThread mConnectThread = new ConnectThread(device, printInterface);
                    mConnectThread.start();
                } else {
                    ToastUitl.showLong("打印失败，请检查打印机连接");
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Each print job gets one thread and one socket. The socket and its stream are stored in the
     * thread's own fields, so a later job does not replace them.
     */
    private class ConnectThread extends Thread {
        PrintInterface mPrintInterface;
        private BluetoothSocket mmSocket;
        private OutputStream outputStream;

        public ConnectThread(BluetoothDevice device, PrintInterface orderInfo) {
            // If socket creation throws, mmSocket stays null and mPrintInterface is never
            // assigned, so run connects nothing, prints nothing and ends in its failure branch.
            BluetoothSocket tmp = null;
            try {
                if (device != null) {
                    tmp = device.createRfcommSocketToServiceRecord(uuid);
                    mmSocket = tmp;
                    PrintService.this.mmSocket = tmp;
                }
                this.mPrintInterface = orderInfo;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void run() {
            // Cancel discovery because it will slow down the connection
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }
            try {
                // Connect the device through the socket. This will block
                // until it succeeds or throws an exception
                if (mmSocket != null) {
                    // Running here rather than in onStartCommand keeps this blocking connect off
                    // the service's main thread.
                    mmSocket.connect();
                    outputStream = mmSocket.getOutputStream();
                }
                if (mPrintInterface != null) {
                    // The job writes its own bytes to the stream, and the socket is closed as soon
                    // as printBlueToothNote returns.
                    mPrintInterface.printBlueToothNote(outputStream);
                }
                mmSocket.close();
            } catch (Exception connectException) {
                // Unable to connect; close the socket and get out
                Log.e("test", "连接失败");
                // Every exception lands here, whether from connect, the print job or close, so a
                // printing error is also reported as a connection failure.
                ToastUitl.showLong("蓝牙打印连接失败");
                connectException.printStackTrace();
                try {
                    mmSocket.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
                return;
            }

        }
    }
}
