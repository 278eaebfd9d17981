/*
 * Counts qualifying scroll notifications. G sets active to true and increments count for sources 1
 * and 2 when the low float of available is non-zero, and returns 0L. W also returns 0L, and the
 * two suspend methods return fixed values.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class NestedScrollHandler implements U0.a_2 {
    public final MutableIntState count;

    public final MutableState active;

    public NestedScrollHandler(MutableState active, MutableIntState count) {

        this.active = active;
        this.count = count;
    }

    @Override
    public final long G(int source, long available) {
        // Count scrolls from source 1 or 2 whose low 32-bit component is non-zero.
        if((source == 1 || source == 2) && Float.intBitsToFloat((int)(available & 4294967295L)) != 0.0F) {
            // Reached only for a non-zero float; low bits of 0x80000000 read as -0.0f, which
            // compares equal to 0.0F, so that case is skipped too.
            this.active.setValue(Boolean.valueOf(true));
            MutableIntState scrollCount = this.count;
            // count rises once per qualifying call and is never reset here.
            scrollCount.setIntValue(scrollCount.getIntValue() + 1);
        }

        return 0L;
    }

    @Override
    public final long W(int source, long consumed, long available) {
        return 0L;
    }

    @Override
    public final Object i0(long consumed, long available, Continuation continuation) {
        return new D1.q_2(0L);
    }

    @Override
    public final Object v(long available, Continuation continuation) {
        return R7.l_2.j();
    }
}
