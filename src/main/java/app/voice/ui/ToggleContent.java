/*
 * Content lambda that calls LayoutMetricsKt.OffsetDebugLabel again with five captured values: a
 * long, an L5.c_2 handler, an L5.a_2 action, a DensitySpec and a boolean. Every id takes the same
 * call, with the fixed flags value q0.x.F(24577).
 */
package app.voice.ui;

public final class ToggleContent implements L5.e_2 {
    public final long f$0;
    public final L5.c_2 f$1;
    public final L5.a_2 f$2;
    public final DensitySpec f$3;
    public final boolean f$4;
    public final int $r8$classId;

    /**
     * Fields f$0 to f$4 keep the constructor's order, which is also the order OffsetDebugLabel
     * receives them in; the $changed argument is not passed on.
     */
    public ToggleContent(long j, L5.c_2 actionHandler, L5.a_2 directionsAction, DensitySpec glowColor, boolean glow, int $changed, int $i) {
        this.$r8$classId = $i;
        this.f$0 = j;
        this.f$1 = actionHandler;
        this.f$2 = directionsAction;
        this.f$3 = glowColor;
        this.f$4 = glow;
    }

    public final Object invoke(Object space, Object $period) {
        switch (this.$r8$classId) {
            case 0:
                LayoutMetricsKt.OffsetDebugLabel(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (q0.m_2) space, q0.x.F(24577));
                break;
            default:
                LayoutMetricsKt.OffsetDebugLabel(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (q0.m_2) space, q0.x.F(24577));
                break;
        }
        return w5.y_2.a;
    }
}
