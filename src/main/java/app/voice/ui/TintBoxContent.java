/*
 * Content lambda that calls PlayerButtonContent.drawTintBox with a captured tint, style and flag,
 * passing $changed ORed with 1 through q0.x.F. Both branches of the id switch make the same call,
 * so the id does not change what is drawn.
 */
package app.voice.ui;

public final class TintBoxContent implements L5.e_2 {
    public final int $changed;
    public final boolean $isManual;
    public final C0.r_2 style;
    public final long tint;
    public final int $r8$classId;

    public TintBoxContent(long tint, C0.r_2 style, boolean enabled, int $changed, int $i) {
        this.$r8$classId = $i;
        this.tint = tint;
        this.style = style;
        // The constructor's enabled argument is stored as $isManual and passed as drawTintBox's
        // third argument.
        this.$isManual = enabled;
        this.$changed = $changed;
    }

    public final Object invoke(Object composer, Object $composer) {
        switch (this.$r8$classId) {
            case 0:
                PlayerButtonContent.drawTintBox(this.tint, this.style, this.$isManual, (q0.m_2) composer, q0.x.F(this.$changed | 1));
                break;
            default:
                PlayerButtonContent.drawTintBox(this.tint, this.style, this.$isManual, (q0.m_2) composer, q0.x.F(this.$changed | 1));
                break;
        }
        return w5.y_2.a;
    }
}
