/*
 * Turns a mod state report into a boolean, stores it in the shared flow and forwards it to an
 * optional listener with the mod id and key. Booleans pass through, numbers count as on when their
 * int value is nonzero, and strings count as on only for "true", "on" or "1". Other types, and
 * null, change nothing.
 */
package app.modmanager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

import com.example.ava.mods.ModStateCallback;

public final class ModToggleCallback extends ModStateCallback {
    public final MutableStateFlow $state;
    public final Gender $stateChangeListener;
    public final String $modId;
    public final String $key;

    public ModToggleCallback(MutableStateFlow stateHolder, Gender listener, String modId, String key) {
        this.$state = stateHolder;
        this.$stateChangeListener = listener;
        this.$modId = modId;
        this.$key = key;
    }

    @Override
    public final void onStateChanged(Object value) {
        if (value instanceof Boolean) {
            this.$state.setValue(value);
            if (this.$stateChangeListener == null) {
                return;
            }
            try {
                this.$stateChangeListener.onStateChanged(this.$modId, this.$key, ((Boolean) value).booleanValue());
                return;
            } catch (Throwable th) {
                // Listener exceptions are caught and wrapped by createFailure, whose result is
                // dropped, so the flow keeps the new value.
                ResultKt.createFailure(th);
                return;
            }
        }
        if (value instanceof Number) {
            // intValue truncates, so 0.7 counts as off and -1 counts as on.
            boolean isOn = ((Number) value).intValue() != 0;
            this.$state.setValue(Boolean.valueOf(isOn));
            if (this.$stateChangeListener == null) {
                return;
            }
            try {
                this.$stateChangeListener.onStateChanged(this.$modId, this.$key, isOn);
                return;
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
                return;
            }
        }
        if (value instanceof String) {
            String s = (String) value;
            // Case is ignored for "true" and "on", but "1" must match exactly. " 1" or "yes" gives
            // false, which is still stored and reported.
            boolean isEnabled = s.equalsIgnoreCase("true") || s.equalsIgnoreCase("on") || value.equals("1");
            this.$state.setValue(Boolean.valueOf(isEnabled));
            if (this.$stateChangeListener == null) {
                return;
            }
            try {
                this.$stateChangeListener.onStateChanged(this.$modId, this.$key, isEnabled);
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
        }
    }
}
