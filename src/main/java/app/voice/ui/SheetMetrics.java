/*
 * Immutable value class of sheet layout settings with value equality: twelve fields are compared,
 * hashed and printed in the field order listed below. Floats other than scale compare and print
 * through ComparableValue, longs through DensityConverter, and scale through plain float rules.
 */
package app.voice.ui;

// Field order for assembly: landscape, width, padH, padV, time, body, mute,
// date, button, buttonPad, step, scale.
public final class SheetMetrics {
    public final boolean landscape;
    public final float   width;
    public final float   padH;
    public final float   padV;
    public final long    time;
    public final long    body;
    public final long    mute;
    public final long    date;
    public final long    button;
    public final float   buttonPad;
    public final float   step;
    public final float   scale;

    /**
     * Values arrive in the same order as the fields; swapping two floats or two longs still
     * compiles, so callers must match this order.
     */
    public SheetMetrics(boolean landscape, float width, float padH, float padV,
                        long time, long body, long mute,
                        long date, long button, float buttonPad,
                        float step, float scale) {
        this.landscape  = landscape;
        this.width      = width;
        this.padH       = padH;
        this.padV       = padV;
        this.time       = time;
        this.body       = body;
        this.mute       = mute;
        this.date       = date;
        this.button     = button;
        this.buttonPad  = buttonPad;
        this.step       = step;
        this.scale      = scale;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof SheetMetrics)) return false;
        SheetMetrics other = (SheetMetrics) o;
        // scale uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the other
        // fields rely on their helper classes.
        return landscape == other.landscape
                && app.units.ComparableValue.areEqual(width, other.width)
                && app.units.ComparableValue.areEqual(padH, other.padH)
                && app.units.ComparableValue.areEqual(padV, other.padV)
                && app.units.DensityConverter.areEqual(time, other.time)
                && app.units.DensityConverter.areEqual(body, other.body)
                && app.units.DensityConverter.areEqual(mute, other.mute)
                && app.units.DensityConverter.areEqual(date, other.date)
                && app.units.DensityConverter.areEqual(button, other.button)
                && app.units.ComparableValue.areEqual(buttonPad, other.buttonPad)
                && app.units.ComparableValue.areEqual(step, other.step)
                && Float.compare(scale, other.scale) == 0;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so landscape true starts r at 1231 *
        // 31 = 38161 and false starts it at 38347.
        int r = (landscape ? 1231 : 1237) * 31;
        // Each step adds one field's hash and multiplies by 31, wrapping on int overflow; a new
        // field must be added here, in equals and in toString alike.
        r = (r + Float.floatToIntBits(width)) * 31;
        r = (r + Float.floatToIntBits(padH)) * 31;
        r = (r + Float.floatToIntBits(padV)) * 31;
        // Long.hashCode folds the high and low 32 bits together with XOR.
        r = (r + Long.hashCode(time)) * 31;
        r = (r + Long.hashCode(body)) * 31;
        r = (r + Long.hashCode(mute)) * 31;
        r = (r + Long.hashCode(date)) * 31;
        r = (r + Long.hashCode(button)) * 31;
        r = (r + Float.floatToIntBits(buttonPad)) * 31;
        r = (r + Float.floatToIntBits(step)) * 31;
        // The last field is added without a final multiply.
        r = (r + Float.floatToIntBits(scale));
        return r;
    }

    public String toString() {
        // scale is appended with default float-to-string conversion, while the other numbers go
        // through the format helpers of their unit classes.
        return "SheetMetrics("
                + "landscape="
                + landscape + ", "
                + "width="
                + app.units.ComparableValue.format(width) + ", "
                + "padH="
                + app.units.ComparableValue.format(padH) + ", "
                + "padV="
                + app.units.ComparableValue.format(padV) + ", "
                + "time="
                + app.units.DensityConverter.format(time) + ", "
                + "body="
                + app.units.DensityConverter.format(body) + ", "
                + "mute="
                + app.units.DensityConverter.format(mute) + ", "
                + "date="
                + app.units.DensityConverter.format(date) + ", "
                + "button="
                + app.units.DensityConverter.format(button) + ", "
                + "buttonPad="
                + app.units.ComparableValue.format(buttonPad) + ", "
                + "step="
                + app.units.ComparableValue.format(step) + ", "
                + "scale="
                + scale + ")";
    }
}
