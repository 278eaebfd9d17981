/*
 * Content lambda that draws LayoutMetricsKt.ToggleButton again from a captured text, color, size
 * and modifier.
 */
package app.voice.ui;

public final class IconTextContent implements L5.e_2 {
    public final long color;
    public final C0.r_2 modifier;
    public final int size;
    public final m1.g text;

    public IconTextContent(m1.g text, long color, int size, C0.r_2 modifier, int $changed) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
    }

    public final Object invoke(Object composer, Object $composer) {
        // The flags value is the constant q0.x.F(3073) rather than one taken from the constructor.
        LayoutMetricsKt.ToggleButton(this.text, this.color, this.size, this.modifier, (q0.m_2) composer, q0.x.F(3073));
        return w5.y_2.a;
    }
}
