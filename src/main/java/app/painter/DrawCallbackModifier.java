package app.painter;

import C0.q_2;

import b1.I;
import b1.o_2;

/**
 * Runs the draw block, then draws the content.
 */
public final class DrawCallbackModifier extends q_2 implements o_2 {
    public L5.c_2 onDraw;

    /**
     * The block runs first, so the content is drawn over it.
     */
    @Override
    public final void i(I $this$draw) {
        this.onDraw.invoke($this$draw);
        $this$draw.a();
    }

    @Override
    public final void H() {}
}
