package app.voice.ui;

public final class ProgressLambda implements L5.e_2 {
    public final m1.g painter;
    public final long color;
    public final DetailOverlayMetrics style;
    public final int segments;
    public final boolean animated;
    public final float strokeWidth;
    public final Float target;
    public final L5.c_2 onChange;
    public final int flags;

    /**
     * Holds every argument for one LyricText call. invoke replays that call with the composer
     * passed in p1.
     */
    public ProgressLambda(m1.g painter, long color, DetailOverlayMetrics style,
                        int segments, boolean animated, float strokeWidth,
                        Float target, L5.c_2 onChange, int flags) {
        this.painter = painter;
        this.color = color;
        this.style = style;
        this.segments = segments;
        this.animated = animated;
        this.strokeWidth = strokeWidth;
        this.target = target;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q0.m_2 composer = (q0.m_2) p1;
        ((Integer) p2).getClass();
        // flags is ORed with 1, so the lowest bit is always set. p2 is checked as a non-null
        // Integer but not read.
        int changedBits = q0.x.F(flags | 1);
        LayoutMetricsKt.LyricText(painter, color, style, segments, animated,
                strokeWidth, target, onChange, composer, changedBits);
        return w5.y_2.a;
    }
}
