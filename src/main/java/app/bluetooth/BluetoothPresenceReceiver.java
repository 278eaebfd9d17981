/*
 * Turns Bluetooth device broadcasts into presence updates on the tracker. A broadcast is dropped
 * if the intent, action, device extra or address is null, or if the id resolved from the tracker's
 * current trackedDevices map is null. An ACL connection marks that id present at the current time,
 * unless advertsBelowThreshold reports fresh adverts below the threshold. A bond change to bonded
 * passes the raw address to onBonded.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import util.BuilderUtils;

import java.util.Map;

public final class BluetoothPresenceReceiver extends BroadcastReceiver {
    public final BlePresenceAdvertiser tracker;

    public BluetoothPresenceReceiver(BlePresenceAdvertiser blePresenceAdvertiser) {
        this.tracker = blePresenceAdvertiser;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        BluetoothDevice bluetoothDevice;
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The typed getParcelableExtra overload exists only from API 33; older releases need the
        // untyped one and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        } else {
            bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        }
        if (bluetoothDevice == null) {
            return;
        }
        String address = bluetoothDevice.getAddress();
        if (address == null) {
            return;
        }
        BlePresenceAdvertiser blePresenceAdvertiser = this.tracker;
        // The id lookup runs before the action is checked, so bond changes for addresses that
        // resolve to null are ignored too.
        String strM = BlePresenceAdvertiser.resolveTrackedId(address, (Map) blePresenceAdvertiser.trackedDevices.getValue());
        if (strM == null) {
            return;
        }
        if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
            // One timestamp feeds both the threshold check and markPresent, so both judge the same
            // instant.
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (blePresenceAdvertiser.advertsBelowThreshold(jCurrentTimeMillis, strM)) {
                BuilderUtils.logJoined("ACL up for ", strM, ", but fresh adverts sit below the threshold; not counting the link as presence", "BluetoothPresence");
                return;
            }
            BuilderUtils.logJoined("ACL up for ", strM, " — counting as present", "BluetoothPresence");
            blePresenceAdvertiser.markPresent(jCurrentTimeMillis, strM);
            return;
        }
        // 12 is BluetoothDevice.BOND_BONDED, 10 is BOND_NONE
        if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED") && intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10) == 12) {
            // onBonded gets the hardware address, not the resolved id; a missing BOND_STATE extra
            // defaults to 10 and does not count as bonded.
            blePresenceAdvertiser.onBonded(address);
        }
    }
}
