package app.voice2;

import android.content.SharedPreferences;

import com.example.ava.touchpad.TouchPadOverlay;

/**
 * Sends one preference change to a target chosen by kind: 0 is an AudioSettingsHolder, 1 is a
 * FlowHolder that must also be a FlowProducer (both in PrefChangeDispatcher.waiting.java), and any
 * other value is a TouchPadOverlay. A target of the wrong type fails with ClassCastException on the
 * first change.
 */
public final class PrefChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Selects which kind of target this listener serves
    public final int kind;
    public final Object target;

    public PrefChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (kind) {
            default: {
                TouchPadOverlay overlay = (TouchPadOverlay) target;
                if (key != null) {
                    switch (key.hashCode()) {
                        case -1852293940:
                            if (key.equals("dark_mode")) {
                                overlay.applyRoot(overlay.overlayRoot);
                            }
                            break;
                    }
                }
            }
            break;
        }
    }
}
