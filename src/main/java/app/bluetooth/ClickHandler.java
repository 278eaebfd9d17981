package app.bluetooth;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.DarkWakePulse;

import com.example.ava.services.ScreensaverController;

/**
 * Touch listener chosen by kind: 0 reports the touch to the screensaver and the wake pulse. The
 * other kinds, Material's search view's, are in ClickHandler.library.java; here they consume nothing.
 */
public final class ClickHandler implements View.OnTouchListener {
    public final int kind;

    public ClickHandler(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // 0 is MotionEvent.ACTION_DOWN
                if (motionEvent.getActionMasked() == 0) {
                    ScreensaverController.INSTANCE.onUserInteraction();
                    DarkWakePulse.onTouch();
                }
                // Returning true consumes every event, so the view's own touch handling, clicks
                // included, never runs for kind 0.
                return true;
        }
        return false;
    }
}
