/*
 * Measures and draws an O0.b_2 painter inside a layout node. Every measure and intrinsic query
 * goes through computeScaledSize, which turns the incoming constraints into child constraints and
 * uses the painter's d() size when usesIntrinsicSize holds. Drawing repeats the fill-and-scale
 * step against the draw size, aligns the result and draws the painter under a temporary
 * translation before the content. Sizes travel as longs that pack two floats or two ints in their
 * high and low halves.
 */
package app.painter;

import A.p_2;

import C0.q_2;

import G0.i;

import J0.m_2;

import Z0.I;
import Z0.K_2;
import Z0.L_2;
import Z0.P_2;
import Z0.W_2;
import Z0.c0_2;

import b1.N_2;
import b1.o_2;
import b1.x;

/**
 * Modifier node that measures and draws a painter, optionally sized to the painter's intrinsic size.
 */
public final class PainterModifier extends q_2 implements x, o_2 {
    public O0.b_2 painter;
    /**
     * Has effect only when the painter's d() is not the unspecified-size sentinel; see
     * usesIntrinsicSize.
     */
    public boolean sizeToIntrinsics;
    public C0.e_2 alignment;
    public P_2 scaleCalc;
    public float alpha;
    public m_2 colorFilter;

    /**
     * Tests the low 32-bit half of a packed size. It is true only when I0.e_2.a(e, sentinel) is
     * false and that half's bits, with the sign cleared, are below 2139095040, which under IEEE
     * 754 excludes infinities and NaN.
     */
    public static boolean isWidthFinite(long e) {
        if (!I0.e_2.a(e, 9205357640488583168L)) {
            if ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (e & 0xffffffffL))) & 0x7fffffff) < 2139095040) return true;
        }
        return false;
    }

    /**
     * Applies the same test to the high 32-bit half.
     */
    public static boolean isHeightFinite(long e) {
        if (!I0.e_2.a(e, 9205357640488583168L)) {
            if ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (e >> 32))) & 0x7fffffff) < 2139095040) return true;
        }
        return false;
    }

    /**
     * Returns child constraints packed by D1.a_2.a. It returns early, rebuilding them from the
     * constraints alone, when fixedSecond is set, or when fixedFirst is set and intrinsic sizing
     * is off. Otherwise it rounds the painter size, bounds it, scales it if needed and bounds it
     * again.
     */
    public final long computeScaledSize(final long constraints) {
        int fixedFirst;
        int fixedSecond;
        int high;
        int low;
        // fixedFirst is 1 only when both D1.a_2.d and D1.a_2.c accept the constraints; fixedSecond
        // uses f and e in the same way.
        final boolean boundedFirst = D1.a_2.d(constraints);
        if (boundedFirst && D1.a_2.c(constraints)) {
            fixedFirst = 1;
        } else {
            fixedFirst = 0;
        }
        final boolean boundedSecond = D1.a_2.f(constraints);
        if (boundedSecond && D1.a_2.e(constraints)) {
            fixedSecond = 1;
        } else {
            fixedSecond = 0;
        }
        if ((!usesIntrinsicSize() && fixedFirst != 0) || fixedSecond != 0) {
            return D1.a_2.a(D1.a_2.h(constraints), constraints, 0, D1.a_2.g(constraints), 0, 10);
        }
        final O0.b_2 painter = this.painter;
        final long d = painter.d();
        // Each finite half of the painter size is rounded, so 24.6f gives 25; a non-finite half
        // falls back to a value read from the constraints.
        if (isHeightFinite(d)) {
            high = Math.round(Float.intBitsToFloat((int) (d >> 32)));
        } else {
            high = D1.a_2.j(constraints);
        }
        if (isWidthFinite(d)) {
            low = Math.round(Float.intBitsToFloat((int) (d & 0xffffffffL)));
        } else {
            low = D1.a_2.i(constraints);
        }
        final int constrainedHigh = D1.b_2.g(high, constraints);
        final int constrainedLow = D1.b_2.f(low, constraints);
        long highBits = (long) Float.floatToRawIntBits((float) constrainedHigh);
        // The low half is masked to 32 bits so that sign extension of its raw bits cannot
        // overwrite the high half.
        long scaled = highBits << 32 | (Float.floatToRawIntBits((float) constrainedLow) & 0xFFFFFFFFL);
        if (usesIntrinsicSize()) {
            // Fill unspecified painter dimensions from the constrained size, then scale to fit.
            float srcHigh;
            if (!isHeightFinite(this.painter.d())) {
                srcHigh = Float.intBitsToFloat((int) (scaled >> 32));
            } else {
                srcHigh = Float.intBitsToFloat((int) (this.painter.d() >> 32));
            }
            float srcLow;
            if (!isWidthFinite(this.painter.d())) {
                srcLow = Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL));
            } else {
                srcLow = Float.intBitsToFloat((int) (this.painter.d() & 0xFFFFFFFFL));
            }
            long srcSize = (long) Float.floatToRawIntBits(srcHigh) << 32 | Float.floatToRawIntBits(srcLow) & 0xFFFFFFFFL;
            // If either constrained half is 0.0f, scaling is skipped and the size becomes 0L,
            // whose two halves both read back as 0.0f.
            if (Float.intBitsToFloat((int) (scaled >> 32)) != 0.0f && Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL)) != 0.0f) {
                scaled = c0_2.h(srcSize, this.scaleCalc.a(srcSize, scaled));
            } else {
                scaled = 0L;
            }
        }
        // The final halves are rounded back to ints, bounded by the constraints again and then
        // packed.
        return D1.a_2.a(D1.b_2.g(Math.round(Float.intBitsToFloat((int) (scaled >> 32))), constraints), constraints, 0, D1.b_2.f(Math.round(Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL))), constraints), 0, 10);
    }

    /**
     * False when sizeToIntrinsics is off or when the painter's d() equals the sentinel for an
     * unspecified size.
     */
    public final boolean usesIntrinsicSize() {
        if (this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L) {
            return true;
        }
        return false;
    }

    @Override
    public final void H() {}

    /**
     * With intrinsic sizing, reports the larger of the child's l(height) and the half that
     * D1.a_2.j reads from computeScaledSize on constraints built from height. The other three
     * intrinsic methods follow the same pattern with their own child query.
     */
    @Override
    public final int a(final N_2 $this$minIntrinsicWidth, final I measurable, final int height) {
        if (this.usesIntrinsicSize()) {
            return Math.max(D1.a_2.j(this.computeScaledSize(D1.b_2.b(0, height, 7))), measurable.l(height));
        }
        return measurable.l(height);
    }

    @Override
    public final int b(final N_2 $this$minIntrinsicHeight, final I measurable, final int width) {
        if (this.usesIntrinsicSize()) {
            return Math.max(D1.a_2.i(this.computeScaledSize(D1.b_2.b(width, 0, 13))), measurable.H(width));
        }
        return measurable.H(width);
    }

    @Override
    public final boolean k0() {
        return false;
    }

    @Override
    public final K_2 c(final L_2 $this$measure, final I measurable, final long constraints) {
        // The child is measured with exactly the constraints that computeScaledSize derives, and
        // the placeable's a and b fields plus a G0.i wrapper are handed to q.
        final W_2 measure = measurable.t(this.computeScaledSize(constraints));
        return $this$measure.q(measure.a, measure.b, x5.x.a, new i(measure, 0));
    }

    @Override
    public final int e(final N_2 $this$maxIntrinsicWidth, final I measurable, final int height) {
        if (this.usesIntrinsicSize()) {
            return Math.max(D1.a_2.j(this.computeScaledSize(D1.b_2.b(0, height, 7))), measurable.a(height));
        }
        return measurable.a(height);
    }

    @Override
    public final int f(final N_2 $this$maxIntrinsicHeight, final I measurable, final int width) {
        if (this.usesIntrinsicSize()) {
            return Math.max(D1.a_2.i(this.computeScaledSize(D1.b_2.b(width, 0, 13))), measurable.m(width));
        }
        return measurable.m(width);
    }

    /**
     * Fills non-finite painter halves from the draw size drawContext.b.F(), scales the result to
     * that size, then places it with alignment inside the rounded draw size for the current layout
     * direction.
     */
    @Override
    public final void i(final b1.I $this$draw) {
        final L0.b_2 drawContext = $this$draw.a;
        final long intrinsicSize = this.painter.d();
        float srcHigh;
        if (isHeightFinite(intrinsicSize)) {
            srcHigh = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        } else {
            srcHigh = Float.intBitsToFloat((int) (drawContext.b.F() >> 32));
        }
        float srcLow;
        if (isWidthFinite(intrinsicSize)) {
            srcLow = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));
        } else {
            srcLow = Float.intBitsToFloat((int) (drawContext.b.F() & 0xFFFFFFFFL));
        }
        final long srcSize = (long) Float.floatToRawIntBits(srcHigh) << 32 | (Float.floatToRawIntBits(srcLow) & 0xFFFFFFFFL);
        long scaledSize;
        if (Float.intBitsToFloat((int) (drawContext.b.F() >> 32)) != 0.0f && Float.intBitsToFloat((int) (drawContext.b.F() & 0xFFFFFFFFL)) != 0.0f) {
            scaledSize = c0_2.h(srcSize, this.scaleCalc.a(srcSize, drawContext.b.F()));
        } else {
            scaledSize = 0L;
        }
        final long offset = this.alignment.a((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL), (long) Math.round(Float.intBitsToFloat((int) (drawContext.b.F() >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) (drawContext.b.F() & 0xFFFFFFFFL))) & 0xFFFFFFFFL), $this$draw.getLayoutDirection());
        // The offset packs two ints: a high half of 5 and a low half of -3 give dx 5.0f and dy
        // -3.0f, because the cast of the masked half restores the sign.
        final float dx = (int) (offset >> 32);
        final float dy = (int) (offset & 0xFFFFFFFFL);
        // Translate to the aligned position while the painter draws, then undo it.
        ((p_2) drawContext.b.b).e0(dx, dy);
        try {
            // The finally block undoes the shift with the negated offsets even if painter.c
            // throws, so $this$draw.a() and later drawing are not displaced.
            this.painter.c($this$draw, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((p_2) drawContext.b.b).e0(-dx, -dy);
        }
        $this$draw.a();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
