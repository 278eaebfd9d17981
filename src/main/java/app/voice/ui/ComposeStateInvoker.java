/*
 * Captures the arguments of one RailTile call so the call can be replayed when a composer is
 * supplied.
 */
package app.voice.ui;

import C0.r_2;
import L5.a_2;
import L5.e_2;
import q0.m_2;
import q0.x;
import w5.y_2;

/** Re-invokes {@link RailTileKt#RailTile} with the captured arguments. */
public final class ComposeStateInvoker implements e_2 {
    public final String title;
    public final long startTime;
    public final long endTime;
    public final float progress;
    public final r_2 style;
    public final Integer count;
    public final a_2 onAction;
    public final int flags;

    public ComposeStateInvoker(String str, long startTime, long endTime, float progress, r_2 modifier2, Integer num, a_2 clickAction, int i, int flags) {
        this.title = str;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.style = modifier2;
        this.count = num;
        this.onAction = clickAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so it must be a non-null Integer; the changed value
        // comes from x.F on the fixed 3505 rather than from that argument, and flags goes through
        // untouched as the last argument.
        int i = x.F(3505);
        RailTileKt.RailTile(this.title, this.startTime, this.endTime, this.progress, this.style, this.count, this.onAction, composer, i, this.flags);
        return y_2.a;
    }
}
