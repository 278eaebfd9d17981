/*
 * Immutable pixel-valued form of the edge handle metrics: a scale factor plus seven float sizes,
 * each named with a Px suffix. equals compares all eight with Float.compare. hashCode folds them
 * in the same order through BuilderUtils.combineHash, and toString prints each with Java's default
 * float text.
 */
package app.voice.ui;

import util.BuilderUtils;

public final class SystemStyleEdgeHandlePxMetrics {
    public final float edgeOffsetPx;
    public final float hitWidthPx;
    public final float pivotHeightPx;
    public final float pivotMinHeightPx;
    public final float scale;
    public final float strokeWidthPx;
    public final float thresholdArrowEndPx;
    public final float thresholdDonePx;

    public SystemStyleEdgeHandlePxMetrics(float scale, float strokeWidthPx, float pivotHeightPx, float pivotMinHeightPx, float edgeOffsetPx, float hitWidthPx, float thresholdDonePx, float thresholdArrowEndPx) {
        this.scale = scale;
        this.strokeWidthPx = strokeWidthPx;
        this.pivotHeightPx = pivotHeightPx;
        this.pivotMinHeightPx = pivotMinHeightPx;
        this.edgeOffsetPx = edgeOffsetPx;
        this.hitWidthPx = hitWidthPx;
        this.thresholdDonePx = thresholdDonePx;
        this.thresholdArrowEndPx = thresholdArrowEndPx;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemStyleEdgeHandlePxMetrics)) {
            return false;
        }
        SystemStyleEdgeHandlePxMetrics that = (SystemStyleEdgeHandlePxMetrics) other;
        // With Float.compare, NaN matches NaN and 0.0 differs from -0.0, so two instances that
        // differ only in the sign of a zero are unequal; this matches the floatToIntBits values
        // hashCode uses for the first and last fields.
        return Float.compare(this.scale, that.scale) == 0
                && Float.compare(this.strokeWidthPx, that.strokeWidthPx) == 0
                && Float.compare(this.pivotHeightPx, that.pivotHeightPx) == 0
                && Float.compare(this.pivotMinHeightPx, that.pivotMinHeightPx) == 0
                && Float.compare(this.edgeOffsetPx, that.edgeOffsetPx) == 0
                && Float.compare(this.hitWidthPx, that.hitWidthPx) == 0
                && Float.compare(this.thresholdDonePx, that.thresholdDonePx) == 0
                && Float.compare(this.thresholdArrowEndPx, that.thresholdArrowEndPx) == 0;
    }

    public int hashCode() {
        // Field order here mirrors equals; each middle field is folded with multiplier 31, and the
        // last field's bits are added without a further multiply.
        int result = Float.floatToIntBits(this.scale) * 31;
        result = BuilderUtils.combineHash(this.strokeWidthPx, result, 31);
        result = BuilderUtils.combineHash(this.pivotHeightPx, result, 31);
        result = BuilderUtils.combineHash(this.pivotMinHeightPx, result, 31);
        result = BuilderUtils.combineHash(this.edgeOffsetPx, result, 31);
        result = BuilderUtils.combineHash(this.hitWidthPx, result, 31);
        result = BuilderUtils.combineHash(this.thresholdDonePx, result, 31);
        return Float.floatToIntBits(this.thresholdArrowEndPx) + result;
    }

    public String toString() {
        // Floats use Java's default text, so 24.0 prints as 24.0 and very small values print in
        // exponent form, such as 1.0E-5.
        return "SystemStyleEdgeHandlePxMetrics(scale=" + this.scale + ", strokeWidthPx=" + this.strokeWidthPx + ", pivotHeightPx=" + this.pivotHeightPx + ", pivotMinHeightPx=" + this.pivotMinHeightPx + ", edgeOffsetPx=" + this.edgeOffsetPx + ", hitWidthPx=" + this.hitWidthPx + ", thresholdDonePx=" + this.thresholdDonePx + ", thresholdArrowEndPx=" + this.thresholdArrowEndPx + ")";
    }
}
