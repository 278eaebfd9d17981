/*
 * Supplies the cleanup step for PreferenceChangeForwarder. invoke hands the stored listener to the
 * dark-mode or video-recording helper that removes it from its manager, and returns that helper's
 * result.
 */
package com.example.ava.settings;

import app.ava.functions.ClickAction;

import android.content.SharedPreferences;

public final class PreferenceStateProvider implements ClickAction {
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final Object this$0;
    public final int value;

    /**
     * The listener is declared as a general change listener, but invoke casts it to
     * PreferenceChangeForwarder, so it must be one. this$0 must also match the manager type for
     * the selector.
     */
    public PreferenceStateProvider(Object obj, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, int i) {
        this.value = i;
        this.this$0 = obj;
        this.listener = onSharedPreferenceChangeListener;
    }

    // Unregisters the captured listener from the manager selected by value.
    @Override // app.ava.functions.ClickAction
    public final Object invoke() {
        switch (this.value) {
            case 0:
                DarkModeManager darkModeManager = (DarkModeManager) this.this$0;
                return DarkModeManager$darkModeState$1.removeListener(darkModeManager, (PreferenceChangeForwarder) this.listener);
            default:
                VideoRecordingStateManager videoRecordingStateManager = (VideoRecordingStateManager) this.this$0;
                return VideoRecordingStateManager$enabledState$1.removeListener(videoRecordingStateManager, (PreferenceChangeForwarder) this.listener);
        }
    }
}
