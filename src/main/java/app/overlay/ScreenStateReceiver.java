/*
 * Reacts to screen-off and screen-on broadcasts by adjusting delayed tasks that
 * FreeformKeepAliveActivity keeps on the overlay's main handler. It does this only while
 * keep-alive is enabled and neither stop nor exit has been requested. Screen off cancels both
 * pending tasks; screen on resets the idle counters and reschedules the finish task.
 */
package app.overlay;

import app.compat.DeferredActionRunnable;
import kotlin.Lazy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.ava.appwindow.FreeformKeepAliveActivity;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        // If any of the three static flags blocks, the broadcast is ignored and handler state is
        // left as it is.
        if (FreeformKeepAliveActivity.keepAliveEnabled && !FreeformKeepAliveActivity.stopRequested && !FreeformKeepAliveActivity.exitRequested) {
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (action != null) {
                // The hash switch picks a candidate, and the equals check confirms it, so any
                // other action, even one with a matching hash, returns with no effect.
                switch (action.hashCode()) {
                    case -2128145023:
                        if (action.equals("android.intent.action.SCREEN_OFF")) {
                            Lazy lazyValue = FreeformKeepAliveActivity.switchValue;
                            OverlayController.mainHandler().removeCallbacks(FreeformKeepAliveActivity.finishTask);
                            OverlayController.mainHandler().removeCallbacks(FreeformKeepAliveActivity.recheckTask);
                            return;
                        }
                        return;
                    case -1454123155:
                        if (action.equals("android.intent.action.SCREEN_ON")) {
                            // Screen on restarts idle tracking from zero before the finish task is
                            // scheduled.
                            FreeformKeepAliveActivity.idleTicks = 0;
                            FreeformKeepAliveActivity.idle = false;
                            Lazy lazyValue2 = FreeformKeepAliveActivity.switchValue;
                            Handler handler = OverlayController.mainHandler();
                            DeferredActionRunnable deferredActionRunnable = FreeformKeepAliveActivity.finishTask;
                            // Removing before posting keeps at most one pending copy, since
                            // Handler queues the same runnable again on each post.
                            handler.removeCallbacks(deferredActionRunnable);
                            OverlayController.mainHandler().postDelayed(deferredActionRunnable, 300L);
                            return;
                        }
                        return;
                }
            }
        }
    }
}
