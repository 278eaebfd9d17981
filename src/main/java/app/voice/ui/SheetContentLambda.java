/*
 * Restart lambda that replays one LayoutMetricsKt.WaveformControls call with twelve stored values,
 * the composer passed to invoke, and flags from q0.x.F(1).
 */
package app.voice.ui;

public final class SheetContentLambda implements L5.e_2 {
    public final boolean selected;
    public final String label;
    public final boolean checked;
    public final float width;
    public final float height;
    public final float paddingH;
    public final float paddingV;
    public final L5.a_2 leading;
    public final L5.a_2 trailing;
    public final L5.a_2 onClick;
    public final L5.a_2 onLongClick;
    public final L5.a_2 content;

    /**
     * The twelve values are stored as given, and invoke passes them to WaveformControls in this
     * same order.
     */
    public SheetContentLambda(boolean selected, String label, boolean checked,
                              float width, float height, float paddingH, float paddingV,
                              L5.a_2 leading, L5.a_2 trailing,
                              L5.a_2 onClick, L5.a_2 onLongClick,
                              L5.a_2 content, int extra) {
        this.selected = selected;
        this.label = label;
        this.checked = checked;
        this.width = width;
        this.height = height;
        this.paddingH = paddingH;
        this.paddingV = paddingV;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer; the cast throws otherwise, and its value is not used.
        q0.m_2 p1Cast = (q0.m_2) p1;
        ((Integer) p2).getClass();
        // Unlike the lambdas that combine stored flags, this always uses the constant 1.
        int changedBits = q0.x.F(1);
        LayoutMetricsKt.WaveformControls(selected, label, checked, width, height, paddingH, paddingV,
                leading, trailing, onClick, onLongClick, content,
                p1Cast, changedBits);
        return w5.y_2.a;
    }
}
