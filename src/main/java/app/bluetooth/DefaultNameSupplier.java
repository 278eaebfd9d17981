/*
 * Supplies a value chosen by kind. Kind 0 resolves a name through PresenceStateHolder from the
 * tracker's app context; any other kind refreshes the tracker's state when hasRootAccess is true
 * and returns Unit.
 */
package app.bluetooth;

import L5.Function0;
import app.voice.PresenceStateHolder;
import w5.Unit;

public final class DefaultNameSupplier implements Function0 {
    public final int kind;
    public final BlePresenceAdvertiser tracker;

    public DefaultNameSupplier(BlePresenceAdvertiser blePresenceAdvertiser, int i) {
        this.kind = i;
        this.tracker = blePresenceAdvertiser;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BlePresenceAdvertiser blePresenceAdvertiser = this.tracker;
        switch (i) {
            case 0:
                String string = "ava_default";
                try {
                    PresenceStateHolder presenceStateHolder = PresenceStateHolder.INSTANCE;
                    // If resolveName throws, the exception is swallowed and "ava_default" is
                    // returned; a null it returns is passed on as is.
                    string = PresenceStateHolder.resolveName(blePresenceAdvertiser.appContext);
                } catch (Exception unused) {
                }
                return string;
            default:
                if (BluetoothUtils.hasRootAccess()) {
                    blePresenceAdvertiser.refreshState();
                }
                return Unit.INSTANCE;
        }
    }
}
