// Out of the build (build-excludes.txt): kind 0 of app.actions.BrowserSettingsAction, moved unchanged: it
// waits on VoiceSatelliteJob, which exists nowhere. Its fields are BrowserSettingsAction's.
package app.actions;

import android.content.Context;

import com.example.ava.settings.BrowserSettingsStore;

/** The waiting kind of {@link BrowserSettingsAction}, under the same number. */
public final class BrowserSettingsActionWaiting {
    public boolean enabled;
    public L5.a_2 alternate;
    public w5.e_2 handler;
    public Object first;
    public Object second;
    public Context context;

    public final Object invoke() {
                L5.a_2 primary = (L5.a_2) handler;
                X5.z_2 scope = (X5.z_2) first;
                BrowserSettingsStore settings = (BrowserSettingsStore) second;
                // When enabled, only alternate runs. Otherwise primary runs first, then
                // VoiceSatelliteJob is launched in scope.
                if (enabled) {
                    alternate.invoke();
                } else {
                    primary.invoke();
                    X5.C_2.v(scope, null, new VoiceSatelliteJob(context, settings, null, 0), 3);
                }
                return w5.y_2.a;
    }
}
