/*
 * Receives mod state reports and pushes a converted value into the shared MutableStateFlow, so the
 * flow keeps the last value that was accepted.
 */
package app.modmanager;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.example.ava.mods.ModStateCallback;

/**
 * Converts a mod state into a MutableStateFlow value: variant 0 as float, 1 as boolean and any other as
 * string; unsupported types and null are dropped.
 */
public final class ModBoolSettingCallback extends ModStateCallback {
    public final int variant;
    public final MutableStateFlow $state;

    public ModBoolSettingCallback(MutableStateFlow stateHolder, int variant) {
        this.variant = variant;
        this.$state = stateHolder;
    }

    @Override
    public final void onStateChanged(Object value) {
        switch (this.variant) {
            case 0:
                if (value instanceof Number) {
                    // Any Number is narrowed to float: Long 3 becomes 3.0f and Double 0.25 becomes
                    // 0.25f.
                    this.$state.setValue(Float.valueOf(((Number) value).floatValue()));
                    return;
                }
                return;
            case 1:
                if (value instanceof Boolean) {
                    this.$state.setValue(value);
                    return;
                }
                if (value instanceof Number) {
                    // intValue truncates first, so 0.5 becomes 0 and maps to false, while 2 or -1
                    // map to true.
                    this.$state.setValue(Boolean.valueOf(((Number) value).intValue() != 0));
                    return;
                } else {
                    if (value instanceof String) {
                        String s = (String) value;
                        // Only "true" or "on" in any case, or exactly "1", count as true. Any
                        // other string, such as "yes" or an empty one, stores false instead of
                        // being ignored.
                        this.$state.setValue(Boolean.valueOf(s.equalsIgnoreCase("true") || s.equalsIgnoreCase("on") || value.equals("1")));
                        return;
                    }
                    return;
                }
            default:
                // Non-string values leave the flow unchanged; numbers are not turned into text
                // here.
                String str = value instanceof String ? (String) value : null;
                if (str != null) {
                    this.$state.setValue(str);
                    return;
                }
                return;
        }
    }
}
