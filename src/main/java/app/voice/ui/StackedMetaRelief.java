/*
 * Immutable value class of text sizes, line heights and a gap, with equality, hashing and printing
 * done field by field in the order listed below. Long fields go through DensityConverter and the
 * gap through ComparableValue.
 */
package app.voice.ui;

// Field order for assembly: titleSp, artistSp, titleLineHeight, artistLineHeight,
// gap.
public final class StackedMetaRelief {
    public final long  titleSp;
    public final long  artistSp;
    public final long  titleLineHeight;
    public final long  artistLineHeight;
    public final float gap;

    /**
     * With four longs in a row, a swapped title and artist argument still compiles, so callers
     * must follow the field order.
     */
    public StackedMetaRelief(long titleSp, long artistSp,
                             long titleLineHeight, long artistLineHeight,
                             float gap) {
        this.titleSp          = titleSp;
        this.artistSp         = artistSp;
        this.titleLineHeight  = titleLineHeight;
        this.artistLineHeight = artistLineHeight;
        this.gap              = gap;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof StackedMetaRelief)) return false;
        StackedMetaRelief other = (StackedMetaRelief) o;
        return app.units.DensityConverter.areEqual(titleSp,          other.titleSp)
                && app.units.DensityConverter.areEqual(artistSp,         other.artistSp)
                && app.units.DensityConverter.areEqual(titleLineHeight,  other.titleLineHeight)
                && app.units.DensityConverter.areEqual(artistLineHeight, other.artistLineHeight)
                && app.units.ComparableValue.areEqual(gap,                other.gap);
    }

    public int hashCode() {
        // Starts from titleSp's hash times 31 with no seed, so a titleSp of 5 gives 155 here; each
        // later step adds the next hash and multiplies again, wrapping on overflow.
        int r = Long.hashCode(titleSp) * 31;
        r = (r + Long.hashCode(artistSp)) * 31;
        r = (r + Long.hashCode(titleLineHeight)) * 31;
        r = (r + Long.hashCode(artistLineHeight)) * 31;
        // The gap's float bits are added last without a multiply; equals and toString must change
        // alongside any new field.
        r = (r + Float.floatToIntBits(gap));
        return r;
    }

    public String toString() {
        return "StackedMetaRelief("
                + "titleSp="
                + app.units.DensityConverter.format(titleSp) + ", "
                + "artistSp="
                + app.units.DensityConverter.format(artistSp) + ", "
                + "titleLineHeight="
                + app.units.DensityConverter.format(titleLineHeight) + ", "
                + "artistLineHeight="
                + app.units.DensityConverter.format(artistLineHeight) + ", "
                + "gap="
                + app.units.ComparableValue.format(gap) + ")";
    }
}
