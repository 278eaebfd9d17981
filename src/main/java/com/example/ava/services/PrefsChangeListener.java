/*
 * Preference change listener that passes every change, with the preferences and the changed key,
 * to QuickWakeFabService.
 */
package com.example.ava.services;

import android.app.Service;
import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    /**
     * Typed as Service but cast to QuickWakeFabService on each change, so any other service type
     * fails when a preference changes.
     */
    public final Service service;

    public PrefsChangeListener(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The switch has only a default branch, so every kind value takes the same path.
        switch (this.kind) {
            default:
                QuickWakeFabService.onPreferenceChanged((QuickWakeFabService) this.service, sharedPreferences, str);
                return;
        }
    }
}
