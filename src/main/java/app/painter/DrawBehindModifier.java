package app.painter;

import C0.q_2;

import b1.I;
import b1.o_2;

/**
 * Runs the draw block on each draw.
 */
public final class DrawBehindModifier extends q_2 implements o_2 {
    public L5.c_2 onDraw;

    /**
     * Only the block runs; a() is not called here.
     */
    @Override
    public final void i(I $this$draw) {
        this.onDraw.invoke($this$draw);
    }

    @Override
    public final void H() {}
}
