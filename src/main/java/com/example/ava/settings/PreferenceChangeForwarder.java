/*
 * Bridges SharedPreferences change callbacks into a flow. Each instance holds a FlowHolder, an
 * owning manager and a selector. It forwards every change to the dark-mode or video-recording
 * handler, passing the holder, the manager, the preferences and the changed key.
 */
package com.example.ava.settings;

import app.ava.channels.FlowHolder;

import android.content.SharedPreferences;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object $tmp0;
    public final FlowHolder $this_callbackFlow;
    public final int value;

    public PreferenceChangeForwarder(FlowHolder flowHolder, Object obj, int i) {
        this.value = i;
        this.$this_callbackFlow = flowHolder;
        this.$tmp0 = obj;
    }

    // Forwards the preference change to the manager selected by value.
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Selector 0 goes to DarkModeManager, and any other value goes to
        // VideoRecordingStateManager. $tmp0 must be the matching manager type or the cast throws.
        switch (this.value) {
            case 0:
                FlowHolder flowHolder = this.$this_callbackFlow;
                DarkModeManager$darkModeState$1.onPreferenceChanged(flowHolder, (DarkModeManager) this.$tmp0, sharedPreferences, str);
                return;
            default:
                FlowHolder flowHolder2 = this.$this_callbackFlow;
                VideoRecordingStateManager$enabledState$1.onPreferenceChanged(flowHolder2, (VideoRecordingStateManager) this.$tmp0, sharedPreferences, str);
                return;
        }
    }
}
