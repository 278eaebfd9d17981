package app.overlay;

import android.content.Context;
import android.os.Handler;

import com.example.ava.appwindow.FreeformKeepAliveActivity;

import kotlin.Lazy;

/**
 * Mode 0 prepares the context and reposts itself as mode 1. Every other mode shows the overlay for
 * target at once.
 */
public final class DelayedLauncher implements Runnable {
    public final int mode;
    public final String target;
    public final Context context;

    public DelayedLauncher(int mode, Context context, String target) {
        this.mode = mode;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.mode;
        String target = this.target;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Prepare first, then post mode 1 to show the overlay after a short delay.
                Lazy lazyValue = FreeformKeepAliveActivity.switchValue;
                OverlayController.prepare(context);
                Handler handler = OverlayController.mainHandler();
                // The follow-up runs on the main handler, 300 ms after prepare returns.
                handler.postDelayed(new DelayedLauncher(1, context, target), 300L);
                return;
            default:
                // Any nonzero mode arrives here directly, with no prepare call of its own.
                OverlayController.show(context, target);
                return;
        }
    }
}
