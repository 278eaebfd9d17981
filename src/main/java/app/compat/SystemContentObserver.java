/*
 * One ContentObserver class serves several observers, chosen by `kind`, with `owner` cast to the
 * type each kind expects. Kind 0 reposts an update task on its monitor's handler, and kind 1
 * reapplies screen brightness. Kind 2 signals a coroutine channel, and kind 3 only changes
 * self-notification delivery.
 */
package app.compat;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.bridge.TaskDispatcher;
import app.voice2.CommonHelpers;
import app.voice2.ProximityScreenController;

public final class SystemContentObserver extends ContentObserver {
    public final int kind;
    public final Object owner;

    public SystemContentObserver(Object owner, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        int n = this.kind;
        if (n != 0) {
            if (n != 3) {
                return super.deliverSelfNotifications();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onChange(boolean bl) {
        switch (this.kind) {
            default: {
                // ContentObserver's own onChange(boolean) does nothing, so kinds 2 and 3 ignore
                // this overload.
                super.onChange(bl);
                return;
            }
            case 1: {
                try {
                    ProximityScreenController.applyBrightness((ProximityScreenController) this.owner);
                }
                catch (Exception exception) {
                    CommonHelpers.logWarning("Failed to read brightness: ", exception.getMessage(), "VoiceSatelliteScreen");
                }
                return;
            }
            case 0: {
                DeviceMusicVolumeMonitor deviceSync = (DeviceMusicVolumeMonitor) this.owner;
                Handler handler = deviceSync.getHandler();
                TaskDispatcher pendingTask = deviceSync.getPendingUpdate();
                // Removing the queued task before posting a new one keeps at most one update
                // waiting. A burst of changes that arrives before the handler runs collapses into
                // the last posted task.
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                deviceSync.setPendingUpdate(pendingTask = new TaskDispatcher(deviceSync, "content_observer", 15));
                handler.post(pendingTask);
            }
        }
    }

    @Override
    public void onChange(boolean bl, Uri uri) {
        switch (this.kind) {
            default: {
                // For kinds 0 and 1, the platform default forwards to onChange(boolean) above,
                // which is where their work runs.
                super.onChange(bl, uri);
                return;
            }
            case 2: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((kotlinx.coroutines.channels.SendChannel<kotlin.Unit>) this.owner).offer(unit);
            }
        }
    }
}
