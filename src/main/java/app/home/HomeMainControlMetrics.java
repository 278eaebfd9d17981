/*
 * An immutable bundle of sizes for the main control, with value equality over all six fields.
 * controlScale is compared and hashed as a plain float. The dp floats and packed text-unit longs
 * are compared and printed through ComposeUnits and folded into the hash by helper combiners.
 */
package app.home;

import util.BuilderUtils;
import app.hash.HashCombiner;

public final class HomeMainControlMetrics {
    public final float controlScale;
    public final float buttonSize;
    public final float iconSize;
    /**
     * A packed text-unit value, compared with ComposeUnits.textUnitEquals and formatted with
     * textUnitToString rather than read as a number.
     */
    public final long innerLabelSp;
    public final long statusSp;
    public final float statusGap;

    public HomeMainControlMetrics(float controlScale, float buttonSize, float iconSize, long innerLabelSp, long statusSp, float statusGap) {
        this.controlScale = controlScale;
        this.buttonSize = buttonSize;
        this.iconSize = iconSize;
        this.innerLabelSp = innerLabelSp;
        this.statusSp = statusSp;
        this.statusGap = statusGap;
    }

    @Override
    public boolean equals(Object o) {
        boolean isSameInstance = this == o;
        if (isSameInstance) {
            return true;
        }
        if (!(o instanceof HomeMainControlMetrics other)) {
            return false;
        }
        // Float.compare treats a NaN controlScale as equal to itself and 0.0f as different from
        // -0.0f, which matches floatToIntBits in hashCode.
        return Float.compare(controlScale, other.controlScale) == 0 && ComposeUnits.dpEquals(buttonSize, other.buttonSize) && ComposeUnits.dpEquals(iconSize, other.iconSize) && ComposeUnits.textUnitEquals(innerLabelSp, other.innerLabelSp) && ComposeUnits.textUnitEquals(statusSp, other.statusSp) && ComposeUnits.dpEquals(statusGap, other.statusGap);
    }

    @Override
    public int hashCode() {
        // The arithmetic wraps on overflow, which does no harm here: for a controlScale of 1.0f
        // the bits are 1065353216, and times 31 this wraps to -1333788672.
        int result = Float.floatToIntBits(controlScale) * 31;
        result = BuilderUtils.combineFloat(buttonSize, result, 31);
        result = BuilderUtils.combineFloat(iconSize, result, 31);
        result = HashCombiner.combineLong(result, 31, innerLabelSp);
        result = HashCombiner.combineLong(result, 31, statusSp);
        // statusGap is added without a further multiply, which closes the chain.
        return Float.floatToIntBits(statusGap) + result;
    }

    public String toString() {
        String buttonSizeText = ComposeUnits.dpToString(this.buttonSize);
        String iconSizeText = ComposeUnits.dpToString(this.iconSize);
        String innerLabelText = ComposeUnits.textUnitToString(this.innerLabelSp);
        String statusText = ComposeUnits.textUnitToString(this.statusSp);
        return "HomeMainControlMetrics(controlScale=" + this.controlScale + ", buttonSize=" + buttonSizeText + ", iconSize=" + iconSizeText + ", innerLabelSp=" + innerLabelText + ", statusSp=" + statusText + ", statusGap=" + ComposeUnits.dpToString(this.statusGap) + ")";
    }

}
