/*
 * Reports the outcome of a BLE advertising start request back to the advertiser, clearing its
 * pending flag and recording whether advertising is now running. If a stop was requested while the
 * start was still in flight, each callback calls the advertiser's stopAdvertising once advertising
 * is known to be active.
 */
package app.bluetooth;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

public final class BleAdvertiseCallback extends AdvertiseCallback {
    public final BlePresenceAdvertiser advertiser;

    public BleAdvertiseCallback(BlePresenceAdvertiser blePresenceAdvertiser) {
        this.advertiser = blePresenceAdvertiser;
    }

    @Override
    public void onStartFailure(int errorCode) {
        this.advertiser.startPending = false;
        // Error code 3 means advertising was already started, so it is still running
        this.advertiser.advertising = errorCode == 3;
        Log.e("BluetoothPresence", "BLE advertising failed with error code: " + errorCode);
        // A failed start with any code but 3 leaves nothing running, so no stop is needed even
        // when one was requested.
        if (this.advertiser.stopRequested && this.advertiser.advertising) {
            this.advertiser.stopAdvertising();
        }
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        this.advertiser.startPending = false;
        this.advertiser.advertising = true;
        if (this.advertiser.stopRequested) {
            this.advertiser.stopAdvertising();
            Log.i("BluetoothPresence", "BLE advertising stopped after a late start callback");
        } else {
            Log.i("BluetoothPresence", "BLE advertising started successfully");
        }
    }
}
