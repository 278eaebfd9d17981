/*
 * Immutable value holding a scale factor and seven size values for an edge handle: stroke width,
 * two pivot heights, edge offset, hit width and two thresholds. equals, hashCode and toString all
 * cover the eight fields in the same order. scale is handled as a raw float, while the other seven
 * go through app.units.ComparableValue for comparison and formatting.
 * SystemStyleEdgeHandlePxMetrics has the same eight fields held as plain floats.
 */
package app.voice.ui;

import util.BuilderUtils;

public final class SystemStyleEdgeHandleMetrics {
    public final float edgeOffset;
    public final float hitWidth;
    public final float pivotHeight;
    public final float pivotMinHeight;
    public final float scale;
    public final float strokeWidth;
    public final float thresholdArrowEnd;
    public final float thresholdDone;

    public SystemStyleEdgeHandleMetrics(float scale, float strokeWidth, float pivotHeight, float pivotMinHeight, float edgeOffset, float hitWidth, float thresholdDone, float thresholdArrowEnd) {
        this.scale = scale;
        this.strokeWidth = strokeWidth;
        this.pivotHeight = pivotHeight;
        this.pivotMinHeight = pivotMinHeight;
        this.edgeOffset = edgeOffset;
        this.hitWidth = hitWidth;
        this.thresholdDone = thresholdDone;
        this.thresholdArrowEnd = thresholdArrowEnd;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemStyleEdgeHandleMetrics)) {
            return false;
        }
        SystemStyleEdgeHandleMetrics that = (SystemStyleEdgeHandleMetrics) other;
        // For scale, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // so equality follows the float's bit pattern rather than ==.
        return Float.compare(this.scale, that.scale) == 0
                && app.units.ComparableValue.areEqual(this.strokeWidth, that.strokeWidth)
                && app.units.ComparableValue.areEqual(this.pivotHeight, that.pivotHeight)
                && app.units.ComparableValue.areEqual(this.pivotMinHeight, that.pivotMinHeight)
                && app.units.ComparableValue.areEqual(this.edgeOffset, that.edgeOffset)
                && app.units.ComparableValue.areEqual(this.hitWidth, that.hitWidth)
                && app.units.ComparableValue.areEqual(this.thresholdDone, that.thresholdDone)
                && app.units.ComparableValue.areEqual(this.thresholdArrowEnd, that.thresholdArrowEnd);
    }

    public int hashCode() {
        // The hash starts from scale's bits times 31, folds each middle field through
        // BuilderUtils.combineHash with multiplier 31, and adds the last field's bits without
        // another multiply, following the field order used in equals.
        int result = Float.floatToIntBits(this.scale) * 31;
        result = BuilderUtils.combineHash(this.strokeWidth, result, 31);
        result = BuilderUtils.combineHash(this.pivotHeight, result, 31);
        result = BuilderUtils.combineHash(this.pivotMinHeight, result, 31);
        result = BuilderUtils.combineHash(this.edgeOffset, result, 31);
        result = BuilderUtils.combineHash(this.hitWidth, result, 31);
        result = BuilderUtils.combineHash(this.thresholdDone, result, 31);
        // Because scale is compared with Float.compare and hashed with floatToIntBits, two
        // instances equal in scale also contribute the same hash for it.
        return Float.floatToIntBits(this.thresholdArrowEnd) + result;
    }

    public String toString() {
        // The seven size values are formatted by ComparableValue.format, while scale is appended
        // with Java's default float text, so 1.5 prints as 1.5.
        String strokeWidth = app.units.ComparableValue.format(this.strokeWidth);
        String pivotHeight = app.units.ComparableValue.format(this.pivotHeight);
        String pivotMinHeight = app.units.ComparableValue.format(this.pivotMinHeight);
        String edgeOffset = app.units.ComparableValue.format(this.edgeOffset);
        String hitWidth = app.units.ComparableValue.format(this.hitWidth);
        String thresholdDone = app.units.ComparableValue.format(this.thresholdDone);
        String thresholdArrowEnd = app.units.ComparableValue.format(this.thresholdArrowEnd);
        return "SystemStyleEdgeHandleMetrics(scale=" + this.scale + ", strokeWidth=" + strokeWidth + ", pivotHeight=" + pivotHeight + ", pivotMinHeight=" + pivotMinHeight + ", edgeOffset=" + edgeOffset + ", hitWidth=" + hitWidth + ", thresholdDone=" + thresholdDone + ", thresholdArrowEnd=" + thresholdArrowEnd + ")";
    }
}
