package app.actions;

import android.content.Context;

import com.example.ava.settings.BrowserSettingsStore;

import app.support.AvaHelpers;

// Bodies switch on kind.
public final class BrowserSettingsAction implements L5.a_2 {
    /**
     * What first and second hold depends on kind: a scope and BrowserSettingsStore for 0, two
     * q0.g0_2 values for 1.
     */
    public final boolean enabled;

    public final L5.a_2 alternate;

    public final w5.e_2 handler;

    public final Object first;

    public final Object second;

    public final Context context;

    public final int kind;

    /**
     * kind 0 uses enabled to choose between alternate and primary.
     */
    public BrowserSettingsAction(boolean enabled, L5.a_2 alternate, L5.a_2 primary, X5.z_2 first, Context context, BrowserSettingsStore second) {
        kind = 0;
        this.enabled = enabled;
        this.alternate = alternate;
        handler = primary;
        this.first = first;
        this.context = context;
        this.second = second;
    }

    public BrowserSettingsAction(Context context, boolean enabled, L5.e_2 primary, L5.a_2 alternate, q0.g0_2 first, q0.g0_2 second) {
        kind = 1;
        this.context = context;
        this.enabled = enabled;
        handler = primary;
        this.alternate = alternate;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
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
            default: {
                L5.e_2 primary = (L5.e_2) handler;
                q0.g0_2 left = (q0.g0_2) first;
                q0.g0_2 right = (q0.g0_2) second;
                // Click feedback fires every time, before either branch.
                AvaHelpers.performClickFeedback(context);
                if (enabled) {
                    // left and right are read at click time, not when the action is built.
                    primary.invoke(left.g(), right.g());
                } else {
                    alternate.invoke();
                }
                return w5.y_2.a;
            }
        }
    }
}
