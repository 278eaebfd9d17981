/*
 * Immutable holder for the cursor dot's radius, shadow radius and tap-pulse settings, with equals,
 * hashCode and toString based on its values.
 */
package com.example.ava.touchpad;

import util.BuilderUtils;

/**
 * Size and tap-pulse settings for the cursor dot.
 */
public final class PadRenderSpec {
    public final float dotRadiusDp;
    public final float shadowRadiusDp;
    public final float tapPulseExtra;
    public final long tapPulseMs;

    public PadRenderSpec(float dotRadiusDp, float shadowRadiusDp,
                  float tapPulseExtra, long tapPulseMs) {
        this.dotRadiusDp = dotRadiusDp;
        this.shadowRadiusDp = shadowRadiusDp;
        this.tapPulseExtra = tapPulseExtra;
        this.tapPulseMs = tapPulseMs;
    }

    @Override
    public int hashCode() {
        // Starts from the first float's bit pattern times 31 and folds the other two floats in
        // through combineHash. It then adds tapPulseMs, reduced to an int by XORing its high and
        // low 32 bits.
        int result = Float.floatToIntBits(dotRadiusDp) * 31;
        result = BuilderUtils.combineHash(shadowRadiusDp, result, 31);
        result = BuilderUtils.combineHash(tapPulseExtra, result, 31);
        return result + (int) (tapPulseMs ^ (tapPulseMs >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PadRenderSpec)) return false;
        PadRenderSpec o = (PadRenderSpec) other;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which
        // matches hashing by floatToIntBits.
        if (Float.compare(dotRadiusDp, o.dotRadiusDp) != 0) return false;
        if (Float.compare(shadowRadiusDp, o.shadowRadiusDp) != 0) return false;
        if (Float.compare(tapPulseExtra, o.tapPulseExtra) != 0) return false;
        return tapPulseMs == o.tapPulseMs;
    }

    @Override
    public String toString() {
        return "Spec(dotRadiusDp=" + dotRadiusDp + ", shadowRadiusDp=" + shadowRadiusDp
                + ", tapPulseExtra=" + tapPulseExtra + ", tapPulseMs=" + tapPulseMs + ")";
    }
}
