/*
 * Restart lambda that replays one LayoutMetricsKt.StyledLabel call with stored values; both kinds
 * take the same path.
 */
package app.voice.ui;

public final class TextFieldLambda implements L5.e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final DetailOverlayMetrics style;
    public final int maxLines;
    public final int minLines;
    public final int startPad;
    public final boolean singleLine;
    public final int endPad;
    public final float alpha;

    /**
     * Parameters arrive in a different order from the fields; invoke passes label, style, enabled,
     * maxLines, minLines, singleLine and alpha in this constructor's order.
     */
    public TextFieldLambda(String label, DetailOverlayMetrics style, boolean enabled, int maxLines, int minLines, boolean singleLine, float alpha, int startPad, int endPad, int kind) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.alpha = alpha;
        this.startPad = startPad;
        this.endPad = endPad;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p2 must be an Integer; the cast throws otherwise, and its value is unused.
                q0.m_2 composer = (q0.m_2) p1;
                ((Integer) p2).getClass();
                // startPad with its low bit set goes through q0.x.F as the changed bits, so 6
                // becomes 7; endPad is passed after them as the last argument.
                int changedBits = q0.x.F(startPad | 1);
                LayoutMetricsKt.StyledLabel(label, style, enabled, maxLines, minLines, singleLine, alpha, composer, changedBits, endPad);
                break;
            }
            default: {
                q0.m_2 composer = (q0.m_2) p1;
                ((Integer) p2).getClass();
                int changedBits = q0.x.F(startPad | 1);
                LayoutMetricsKt.StyledLabel(label, style, enabled, maxLines, minLines, singleLine, alpha, composer, changedBits, endPad);
                break;
            }
        }
        return w5.y_2.a;
    }
}
