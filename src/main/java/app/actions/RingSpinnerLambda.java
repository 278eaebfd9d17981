package app.actions;

/**
 * Keeps RingSpinner's arguments so the call can be repeated; SpinnerKt.RingSpinner puts one in the
 * restart scope's d field. invoke rejects a null changed argument by unboxing it, sets bit 0 of
 * the saved changedFlags through q0.x.F, then calls RingSpinner again with the stored values and
 * defaultFlags.
 */
public final class RingSpinnerLambda implements L5.e_2 {
    public final boolean enabled;
    public final C0.r_2 modifier;
    public final float size;
    public final float strokeWidth;
    public final int changedFlags;
    public final int defaultFlags;

    public RingSpinnerLambda(boolean enabled, C0.r_2 modifier, float size, float strokeWidth, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.m_2 composer = (q0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = q0.x.F(changedFlags | 1);
        SpinnerKt.RingSpinner(enabled, modifier, this.size, strokeWidth, composer, i, defaultFlags);
        return w5.y_2.a;
    }
}
