/*
 * Light colour given as a single integer colour temperature. Equality and hash depend only on that
 * integer.
 */
package app.schema;

import app.text.StringFormatter;

public final class KelvinType extends LightColor {
    public final int kelvin;

    public KelvinType(int kelvin) {
        this.kelvin = kelvin;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KelvinType)) {
            return false;
        }
        KelvinType kelvinType = (KelvinType) other;
        return this.kelvin == kelvinType.kelvin;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The kelvin value is the hash itself, so two equal instances share it, for example 2700
        // and 2700.
        return this.kelvin;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.c(this.kelvin, "Kelvin(kelvin=", ")");
    }
}
