/*
 * Places a View at a position read from its LayoutNode and keeps the View's measured width and
 * height.
 */
package app.interop;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import b1.t_2;

public abstract class ViewLayoutUtil {
    public static final T4.f_2 DEFAULT_SPEC = new T4.f_2(11);

    public static final void layoutViewAt(View $this$layoutViewAt, LayoutNode layoutNode) {
        long position = ((t_2) layoutNode.F.c).E(0L);
        // The high 32 bits hold the left float and the low 32 bits the top float, each rounded, so
        // 12.6f becomes 13.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        $this$layoutViewAt.layout(left,
                top,
                left + $this$layoutViewAt.getMeasuredWidth(),
                top + $this$layoutViewAt.getMeasuredHeight());
    }
}
