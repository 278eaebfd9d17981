package app.voice.ui;

import android.content.Context;

import app.update.VoiceTeardownTask;

public final class DeferredAction implements L5.a_2 {
    public final int variant;
    public final boolean enabled;
    public final X5.z_2 scope;
    public final L5.a_2 fallback;
    public final Context context;

    public DeferredAction(boolean enabled, X5.z_2 scope, L5.a_2 fallback, Context context, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.scope = scope;
        this.fallback = fallback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both variants behave the same.
        switch (this.variant) {
            case 0:
                // The two paths are exclusive. When enabled, a VoiceTeardownTask is handed to
                // scope and fallback is never called. Otherwise fallback runs directly on the
                // calling thread.
                if (this.enabled) {
                    VoiceTeardownTask voiceTeardownTask = new VoiceTeardownTask(9, null, this.context);
                    X5.C_2.v(this.scope, null, voiceTeardownTask, 3);
                } else {
                    this.fallback.invoke();
                }
                return w5.y_2.a;
            default:
                if (this.enabled) {
                    VoiceTeardownTask voiceTeardownTask2 = new VoiceTeardownTask(9, null, this.context);
                    X5.C_2.v(this.scope, null, voiceTeardownTask2, 3);
                } else {
                    this.fallback.invoke();
                }
                return w5.y_2.a;
        }
    }
}
