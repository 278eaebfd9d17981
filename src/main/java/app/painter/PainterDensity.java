/*
 * A density scope for painter drawing that reads density and font scale from its DensityProvider
 * on every call, so replacing scope changes all later conversions. Plain dp and px math divides or
 * multiplies by that density; the other conversions go to A_2 helpers with this scope.
 */
package app.painter;

import A.p_2;

import A0.A_2;

public final class PainterDensity implements D1.c_2 {
    public p_2 painterNode;
    /**
     * Starts as the shared default provider, which has density 1.
     */
    public DensityProvider scope = DefaultDensityProvider.INSTANCE;

    @Override
    public final long F(float $this$toDpSize) {
        return A_2.y(this, this.K($this$toDpSize));
    }

    @Override
    public final float J(int $this$toDp) {
        return (float) $this$toDp / this.getDensity();
    }

    @Override
    public final float K(float $this$toDp) {
        // Divides by the current density, so with density 2 a value of 10 gives 5; a density of 0
        // gives infinity rather than an exception.
        return $this$toDp / this.getDensity();
    }

    @Override
    public final float M() {
        return scope.getDensity().getFontScale();
    }

    @Override
    public final float R(float $this$toPx) {
        // Multiplies instead, so with density 2 a value of 10 gives 20.
        return this.getDensity() * $this$toPx;
    }

    @Override
    public final int Y(final float $this$roundToPx) {
        return A_2.s(this, $this$roundToPx);
    }

    // Wraps the block in a new node and remembers it as the current one.
    public final p_2 createPainterNode(L5.c_2 block) {
        p_2 node = new p_2(12, false);
        node.b = block;
        this.painterNode = node;
        return node;
    }

    @Override
    public final long b0(long $this$toPxSize) {
        return A_2.x($this$toPxSize, this);
    }

    @Override
    public final float d0(long $this$toSp) {
        return A_2.w($this$toSp, this);
    }

    @Override
    public final float getDensity() {
        return scope.getDensity().getDensity();
    }

    @Override
    public final long o(long $this$toDpSize) {
        return A_2.v($this$toDpSize, this);
    }

    @Override
    public final float r(long $this$toDp) {
        return A_2.u($this$toDp, this);
    }
}
