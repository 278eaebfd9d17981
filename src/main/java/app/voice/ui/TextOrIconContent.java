/*
 * Content lambda with two variants, fixed by which constructor is used. The constructor taking a
 * String label leads to RailContent.drawLabelText, and the one taking a C0.r_2 style leads to
 * RailContent.MassRailPanel. Both pass the stored enabled and selected flags, the click callback,
 * $changed ORed with 1 through q0.x.F, and $default.
 */
package app.voice.ui;

public final class TextOrIconContent implements L5.e_2 {
    public final int $changed;
    public final int $default;
    public final boolean enabled;
    public final L5.a_2 onClick;
    /**
     * Holds the label for variant 0 and the style for variant 1; invoke casts it back by variant,
     * so the id and the payload type must stay paired.
     */
    public final Object payload;
    public final boolean selected;
    public final int $r8$classId;

    public TextOrIconContent(String label, boolean enabled, boolean selected, L5.a_2 onClick, int $changed, int $default) {
        // The id is set by whichever constructor runs, never taken from a caller.
        this.$r8$classId = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.payload = label;
        this.selected = selected;
        this.$changed = $changed;
        this.$default = $default;
    }

    public TextOrIconContent(L5.a_2 onClick, C0.r_2 style, boolean enabled, boolean selected, int $changed, int $default) {
        this.$r8$classId = 1;
        this.payload = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.$changed = $changed;
        this.$default = $default;
    }

    public final Object invoke(Object composer, Object $composer) {
        switch (this.$r8$classId) {
            case 0:
                RailContent.drawLabelText((String) this.payload, this.enabled, this.selected, this.onClick, (q0.m_2) composer, q0.x.F(this.$changed | 1), this.$default);
                break;
            default:
                RailContent.MassRailPanel(this.onClick, (C0.r_2) this.payload, this.enabled, this.selected, (q0.m_2) composer, q0.x.F(this.$changed | 1), this.$default);
                break;
        }
        return w5.y_2.a;
    }
}
