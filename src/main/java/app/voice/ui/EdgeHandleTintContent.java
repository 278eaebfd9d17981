/*
 * Content lambda that calls RailContent.MassRailButton with the edit callback, style, tint and
 * push-mode flag it captured at construction.
 */
package app.voice.ui;

public final class EdgeHandleTintContent implements L5.e_2 {
    public final boolean $isPushMode;
    public final L5.a_2 $onEditClick;
    public final C0.r_2 style;
    public final long tint;

    public EdgeHandleTintContent(L5.a_2 $onEditClick, C0.r_2 style, long tint, boolean $isPushMode, int $default) {
        this.$onEditClick = $onEditClick;
        this.style = style;
        this.tint = tint;
        this.$isPushMode = $isPushMode;
    }

    public final Object invoke(Object composer, Object $composer) {
        // The flags value is the fixed q0.x.F(1), whatever integer was given to the constructor.
        RailContent.MassRailButton(this.$onEditClick, this.style, this.tint, this.$isPushMode, (q0.m_2) composer, q0.x.F(1));
        return w5.y_2.a;
    }
}
