/*
 * Preference listener that turns changes of the system bars mode into values sent to a producer
 * channel: each relevant change reads the current mode from the context, maps it through
 * modeValues to a String and offers it.
 */
package app.voice2;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.ava.ui.SystemBarsMode;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class SystemBarsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope producer;
    public final Context context;
    public final LinkedHashMap modeValues;

    public SystemBarsListener(ProducerScope producer, Context context, LinkedHashMap modeValues) {
        this.producer = producer;
        this.context = context;
        this.modeValues = modeValues;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key means the preferences were cleared
        if (str == null || (str.hashCode() == -475405902 && str.equals("system_bars_mode"))) {
            SystemBarsMode mode = SystemBarsMode.Companion.fromContext(this.context);
            LinkedHashMap linkedHashMap = this.modeValues;
            String str2 = (String) linkedHashMap.get(mode);
            if (str2 == null) {
                // A mode missing from the map falls back to the HIDE_NAV entry; getValue throws if
                // that entry is absent too.
                str2 = (String) MapsKt.getValue(linkedHashMap, SystemBarsMode.HIDE_NAV);
            }
            // The result of offer is ignored, so a value the channel refuses is dropped.
            this.producer.offer(str2);
        }
    }
}
