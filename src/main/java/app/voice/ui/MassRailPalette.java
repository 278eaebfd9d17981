/*
 * Value type pairing two long values, accent and onAccent. Equality, hashing and the text form are
 * each built from J0.u_2 and w5.t_2 helpers applied to both fields.
 */
package app.voice.ui;

public final class MassRailPalette {
    public final long accent;
    public final long onAccent;

    public MassRailPalette(long accent, long onAccent) {
        this.accent = accent;
        this.onAccent = onAccent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MassRailPalette)) {
            return false;
        }
        MassRailPalette massRailPalette = (MassRailPalette) obj;
        // Fields are compared through J0.u_2.c rather than ==, and both pairs must match for
        // equality.
        if (!J0.u_2.c(this.accent, massRailPalette.accent) || !J0.u_2.c(this.onAccent, massRailPalette.onAccent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorConstant = J0.u_2.h;
        // Combines the two hashes as hash(accent) * 31 + hash(onAccent); for example, hashes 2 and
        // 5 give 67.
        return w5.t_2.a(this.onAccent) + (w5.t_2.a(this.accent) * 31);
    }

    @Override
    public final String toString() {
        return s.u_2.f("MassRailPalette(accent=", J0.u_2.i(this.accent), ", onAccent=", J0.u_2.i(this.onAccent), ")");
    }
}
