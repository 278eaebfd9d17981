package com.example.ava.services;

// Kind 0 of com.example.ava.services.PrefsChangeListener, moved here unchanged. Out of the build: it
// waits on AppWindowService.onPreferenceChanged, which nothing explains, and nothing makes it.

import android.app.Service;
import android.content.SharedPreferences;

/** The waiting kind of PrefsChangeListener, under the same kind number. */
public final class PrefsChangeListenerWaiting implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Service service;

    public PrefsChangeListenerWaiting(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                AppWindowService.onPreferenceChanged((AppWindowService) this.service, sharedPreferences, str);
                return;
        }
    }
}
