/*
 * Treats a key press on the view as user activity. It notifies the screensaver controller and
 * posts a wake job to the shared main handler.
 */
package app.compat;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import app.settings.WakeRunnable;

import com.example.ava.services.ScreensaverController;

public final class UserActivityKeyListener implements View.OnKeyListener {
    public final Context context;

    public UserActivityKeyListener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int n = keyEvent.getAction();
        // Action 0 is KeyEvent.ACTION_DOWN, so key-up events do not trigger the wake, but
        // auto-repeated downs do.
        if (n == 0) {
            Handler mainHandler = FlowRunner.mainHandler;
            ScreensaverController.INSTANCE.onUserInteraction();
            Context context = this.context;
            Context applicationContext = context.getApplicationContext();
            WakeRunnable wake;
            int mode = 1;
            // The wake job receives the application context rather than the listener's own
            // context, together with mode 1.
            wake = new WakeRunnable(applicationContext, mode);
            FlowRunner.mainHandler.post(wake);
        }
        // Returning true for every event, up and down alike, consumes all keys sent to this view.
        boolean val = true;
        return val;
    }
}
