/*
 * Walks the printer settings screen through a whole Bluetooth print using Robolectric's shadows.
 * Switching printing on saves the preference and starts discovery. A device delivered by an
 * ACTION_FOUND broadcast appears in the list. The first tap pairs it and saves its address, and
 * the second tap starts PrintService, whose socket output is read back and decoded. bluetoothClass
 * builds the device class value through a Parcel, and readAll drains the socket's sink until it
 * ends.
 */
package com.pelvano.wangpay.ui.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.deal.MerchantSession;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrintManagerActivityTest {

    /**
     * The fake printer's address; it is also what the screen must save as the chosen device.
     */
    private static final String PRINTER_MAC = "00:11:22:33:44:55";

    /** Switch automatic printing on, find a Bluetooth printer, pair it and print the test receipt on it. */
    @Test
    public void choosesABluetoothPrinterAndPrintsTheTestReceipt() throws Exception {
        // The default adapter is switched on before the screen is built; discovery is asserted
        // once printing is enabled.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrintManagerActivity screen = Robolectric.buildActivity(PrintManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list starts empty because no device is known before discovery.
        assertEquals(0, list.getAdapter().getItemCount());

        ((Switch) screen.findViewById(R.id.btn_switch)).setChecked(true);
        // Checking the switch saves 1 under extra_need_print and starts discovery on the adapter.
        assertEquals(1, PreferenceUtil.readIntValue(screen, "extra_need_print"));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        // the search finds a receipt printer
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER_MAC);
        Shadows.shadowOf(printer).setName("BT-Printer");
        // The device class is set from a BluetoothClass built out of a Parcel, and the device is
        // sent to the screen with that class.
        Shadows.shadowOf(printer).setBluetoothClass(bluetoothClass(1664));
        // setCreatedBond(true) sets the result of the pairing request that the tap makes on the
        // shadow device.
        Shadows.shadowOf(printer).setCreatedBond(true);
        // The broadcast is delivered on the main looper, so idle() runs the screen's receiver
        // before the list is checked.
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again after each change so that findViewHolderForAdapterPosition in
        // rowText finds row 0.
        MerchantSession.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("BT-Printer", rowText(list, R.id.name));
        assertEquals("未连接", rowText(list, R.id.address));

        // the first tap pairs it; it becomes the receipt printer
        MerchantSession.tapRow(list, 0);
        MerchantSession.layout(list);
        // After pairing, the row's address line switches to the connected text, and the address is
        // saved under extra_device.
        assertEquals("已连接", rowText(list, R.id.address));
        assertEquals(PRINTER_MAC, PreferenceUtil.readStringValue(screen, "extra_device"));

        // the second tap prints the test receipt over Bluetooth
        MerchantSession.tapRow(list, 0);
        // The screen starts PrintService instead of printing itself. The test builds the service
        // from that intent and calls onStartCommand by hand, because Robolectric does not run
        // started services on its own.
        Intent job = Shadows.shadowOf(screen).getNextStartedService();
        assertEquals(PrintService.class.getName(), job.getComponent().getClassName());
        PrintService service = Robolectric.buildService(PrintService.class, job).create().get();
        service.onStartCommand(job, 0, 1);
        // mmSocket is read by reflection; its shadow keeps every byte the service writes to it.
        BluetoothSocket socket = ReflectionHelpers.getField(service, "mmSocket");
        String printed = readAll(Shadows.shadowOf(socket).getOutputStreamSink());
        // Each assertion's message is the whole printed text, so a failure shows what the printer
        // received.
        assertTrue(printed, printed.contains("00000000000000000000"));
        assertTrue(printed, printed.contains("店铺名称"));
        assertTrue(printed, printed.contains("100"));
    }

    private static BluetoothClass bluetoothClass(int deviceClass) {
        // The int is written and the position reset to 0 so that CREATOR reads it back; the parcel
        // is recycled once the class exists.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(deviceClass);
        parcel.setDataPosition(0);
        BluetoothClass result = BluetoothClass.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    private static String rowText(RecyclerView list, int id) {
        // Reads a view from row 0 only; the view holder is null unless the list was laid out after
        // its last change.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    /** What the printer received, until the print thread is done with the socket. */
    private static String readAll(InputStream sink) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            int b;
            // Reads one byte at a time until the sink ends. An IOException also ends the read, and
            // the bytes read before it are kept.
            while ((b = sink.read()) != -1) {
                bytes.write(b);
            }
        } catch (IOException writerGone) {
            // the print thread closed the socket and ended
        }
        // The bytes are decoded as GBK, the charset the Chinese text in the assertions is matched
        // against.
        return new String(bytes.toByteArray(), Charset.forName("GBK"));
    }
}
