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
     * Parameters follow the declared field order. The four longs share a type, so swapped
     * arguments compile without error.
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

    /**
     * Value equality over all five fields, using the D1 helpers for the sp values and the gap.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StackedMetaRelief)) return false;
        StackedMetaRelief other = (StackedMetaRelief) o;
        return D1.o_2.a(titleSp,          other.titleSp)
                && D1.o_2.a(artistSp,         other.artistSp)
                && D1.o_2.a(titleLineHeight,  other.titleLineHeight)
                && D1.o_2.a(artistLineHeight, other.artistLineHeight)
                && D1.f_2.a(gap,                other.gap);
    }

    /**
     * Must change together with equals. The hash is (r + field) * 31 in declaration order, and gap
     * is hashed from its float bits.
     */
    public int hashCode() {
        int r = D1.o_2.d(titleSp) * 31;
        r = (r + D1.o_2.d(artistSp)) * 31;
        r = (r + D1.o_2.d(titleLineHeight)) * 31;
        r = (r + D1.o_2.d(artistLineHeight)) * 31;
        r = (r + Float.floatToIntBits(gap));
        return r;
    }

    public String toString() {
        return "StackedMetaRelief("
                + "titleSp="
                + D1.o_2.e(titleSp) + ", "
                + "artistSp="
                + D1.o_2.e(artistSp) + ", "
                + "titleLineHeight="
                + D1.o_2.e(titleLineHeight) + ", "
                + "artistLineHeight="
                + D1.o_2.e(artistLineHeight) + ", "
                + "gap="
                + D1.f_2.b(gap) + ")";
    }
}
