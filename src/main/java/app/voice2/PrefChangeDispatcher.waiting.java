package app.voice2;

// Kinds 0 and 1 of app.voice2.PrefChangeDispatcher, moved here unchanged. Out of the build: they wait
// on members and classes that are not written (AudioSettingsHolder's settings.isDetectEnabled and
// applyDetectEnabled, app.detect.FlowHolder and FlowProducer), and nothing makes a dispatcher of
// either kind.

import android.content.SharedPreferences;

import app.detect.FlowHolder;
import app.detect.FlowProducer;

/** The waiting kinds of PrefChangeDispatcher, under the same kind numbers. */
public final class PrefChangeDispatcherWaiting implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PrefChangeDispatcherWaiting(Object target, int kind) {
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

        }
    }
}
