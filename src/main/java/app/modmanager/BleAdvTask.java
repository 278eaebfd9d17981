/*
 * Wraps one of three BLE advertising host calls as a click action: variant 0 starts advertising, 1
 * stops it, and any other value updates it, each passing the stored callback and returning the
 * host call's result.
 */
package app.modmanager;

import function.ClickAction;

import com.example.ava.mods.BleAdvHostApi;

public final class BleAdvTask implements ClickAction {
    public final int variant;
    public final Runnable callback;

    public BleAdvTask(int variant, Runnable runnable) {
        this.variant = variant;
        this.callback = runnable;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BleAdvHostApi.startAdvertising(this.callback);
            case 1:
                return BleAdvHostApi.stopAdvertising(this.callback);
            default:
                return BleAdvHostApi.updateAdvertising(this.callback);
        }
    }
}
