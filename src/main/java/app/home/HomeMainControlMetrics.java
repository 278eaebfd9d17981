package app.home;

import util.BuilderUtils;
import app.pipeline.HashCombiner;

public final class HomeMainControlMetrics {
    public final float controlScale;
    public final float buttonSize;
    public final float iconSize;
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
        // equals and hashCode must cover the same six fields; a field added to one must be added
        // to the other.
        boolean isSameInstance = this == o;
        if (isSameInstance) {
            return true;
        }
        if (!(o instanceof HomeMainControlMetrics other)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        return Float.compare(controlScale, other.controlScale) == 0 && D1.f_2.a(buttonSize, other.buttonSize) && D1.f_2.a(iconSize, other.iconSize) && D1.o_2.a(innerLabelSp, other.innerLabelSp) && D1.o_2.a(statusSp, other.statusSp) && D1.f_2.a(statusGap, other.statusGap);
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(controlScale) * 31;
        result = BuilderUtils.combineFloat(buttonSize, result, 31);
        result = BuilderUtils.combineFloat(iconSize, result, 31);
        result = HashCombiner.combineLong(result, 31, innerLabelSp);
        result = HashCombiner.combineLong(result, 31, statusSp);
        // statusGap is added last without a further multiply, so it changes only the lowest part
        // of the mix.
        return Float.floatToIntBits(statusGap) + result;
    }

    public String toString() {
        String buttonSizeText = D1.f_2.b(this.buttonSize);
        String iconSizeText = D1.f_2.b(this.iconSize);
        String innerLabelText = D1.o_2.e(this.innerLabelSp);
        String statusText = D1.o_2.e(this.statusSp);
        return "HomeMainControlMetrics(controlScale=" + this.controlScale + ", buttonSize=" + buttonSizeText + ", iconSize=" + iconSizeText + ", innerLabelSp=" + innerLabelText + ", statusSp=" + statusText + ", statusGap=" + D1.f_2.b(this.statusGap) + ")";
    }

}
