package app.voice2;

import android.content.SharedPreferences;

import app.detect.FlowHolder;
import app.detect.FlowProducer;

import com.example.ava.touchpad.TouchPadOverlay;

/**
 * Sends one preference change to a target chosen by kind: 0 is an AudioSettingsHolder, 1 is a
 * FlowHolder that must also be a FlowProducer, and any other value is a TouchPadOverlay. A target
 * of the wrong type fails with ClassCastException on the first change.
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
            case 0: {
                AudioSettingsHolder outer = (AudioSettingsHolder) target;
                // Android can pass a null key after the preferences are cleared. Every branch
                // ignores that case.
                if (key != null) {
                    switch (key.hashCode()) {
                        case 1662387621:
                            // The equals check guards against other keys that share this hash.
                            if (key.equals("detect_enabled")) {
                                outer.applyDetectEnabled(outer.settings.isDetectEnabled());
                            }
                            break;
                    }
                }
            }
            break;

            case 1: {
                FlowHolder outer = (FlowHolder) target;
                if (key != null) {
                    switch (key.hashCode()) {
                        case 1662387621:
                            if (key.equals("detect_enabled")) {
                                // Reads the stored value directly and treats a missing key as
                                // false. Kind 0 asks outer.settings instead.
                                Boolean enabled = prefs.getBoolean("detect_enabled", false);
                                ((FlowProducer) outer).setDetectEnabled(enabled);
                            }
                            break;
                    }
                }
            }
            break;

            default: {
                TouchPadOverlay overlay = (TouchPadOverlay) target;
                if (key != null) {
                    switch (key.hashCode()) {
                        case -1852293940:
                            if (key.equals("dark_mode")) {
                                overlay.applyOverlayTheme(overlay.overlayRoot);
                            }
                            break;
                    }
                }
            }
            break;
        }
    }
}
