/*
 * Content lambda that calls LayoutMetricsKt.DetailControl again with the click callback,
 * background value, expanded flag and shape it captured, and returns the unit value w5.y_2.a.
 */
package app.voice.ui;

public final class EdgeHandleContent implements L5.e_2 {
    public final int $changed;
    public final int $default;
    public final float backgroundColor;
    public final boolean isExpanded;
    public final L5.a_2 onClick;
    public final y0.e_2 shape;

    public EdgeHandleContent(L5.a_2 onClick, float backgroundColor, boolean isExpanded, y0.e_2 shape, int $changed, int $default) {
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.isExpanded = isExpanded;
        this.shape = shape;
        this.$changed = $changed;
        this.$default = $default;
    }

    public final Object invoke(Object composer, Object $composer) {
        // The stored $changed is ORed with 1 and passed through q0.x.F before the call, while
        // $default is passed unchanged; the first invoke argument must be a q0.m_2 or the cast
        // throws.
        LayoutMetricsKt.DetailControl(this.onClick, this.backgroundColor, this.isExpanded, this.shape, (q0.m_2) composer, q0.x.F(this.$changed | 1), this.$default);
        return w5.y_2.a;
    }
}
