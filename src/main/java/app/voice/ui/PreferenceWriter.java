/*
 * Writes a Boolean argument into the given SharedPreferences under one of two keys chosen by
 * variant: 0 uses mass_rail_search_add_to_queue, and any other value uses
 * mass_rail_sync_fab_expand.
 */
package app.voice.ui;

import android.content.SharedPreferences;

public final class PreferenceWriter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final SharedPreferences prefs;

    public PreferenceWriter(SharedPreferences sharedPreferences, int variant) {
        this.variant = variant;
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so the call does not wait. A null argument throws on unboxing.
                this.prefs.edit().putBoolean("mass_rail_search_add_to_queue", ((Boolean) obj).booleanValue()).apply();
                return kotlin.Unit.INSTANCE;
            default:
                this.prefs.edit().putBoolean("mass_rail_sync_fab_expand", ((Boolean) obj).booleanValue()).apply();
                return kotlin.Unit.INSTANCE;
        }
    }
}
