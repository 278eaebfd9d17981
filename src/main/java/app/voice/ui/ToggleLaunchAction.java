/*
 * Turns a Boolean into a TipSyncJob started on the stored scope through X5.C_2.v. The job gets the
 * boolean, the label, the pending and enabled states, and a mode taken from variant: 0 for variant
 * 0 and 1 for any other value.
 */
package app.voice.ui;

public final class ToggleLaunchAction implements L5.c_2 {
    public final int variant;
    public final X5.z_2 scope;
    public final String label;
    public final q0.b0_2 pendingState;
    public final q0.b0_2 enabledState;

    public ToggleLaunchAction(X5.z_2 scope, String label, q0.b0_2 pendingState, q0.b0_2 enabledState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.label = label;
        this.pendingState = pendingState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A null or non-Boolean argument throws here, before any job is created.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TipSyncJob tipSyncJob = new TipSyncJob(booleanValue, this.label, this.pendingState, this.enabledState, null, 0);
                // Each call creates a new job and nothing here merges repeated calls, so several
                // jobs can hold the same pendingState and enabledState.
                X5.C_2.v(this.scope, null, tipSyncJob, 3);
                return w5.y_2.a;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                TipSyncJob tipSyncJob2 = new TipSyncJob(booleanValue2, this.label, this.pendingState, this.enabledState, null, 1);
                X5.C_2.v(this.scope, null, tipSyncJob2, 3);
                return w5.y_2.a;
        }
    }
}
