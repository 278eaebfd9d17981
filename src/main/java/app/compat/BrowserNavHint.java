/*
 * Immutable value pairing a navigation kind with a progress fraction, with value-based equality,
 * hashing and a readable string form.
 */
package app.compat;

public final class BrowserNavHint {
    public final ActivityRunnable kind;
    public final float progress;

    public BrowserNavHint(ActivityRunnable kind, float progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserNavHint)) {
            return false;
        }
        BrowserNavHint other = (BrowserNavHint)object;
        if (this.kind != other.kind) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike ==.
        // This matches the float bits hashed below, so equal hints always hash alike.
        return Float.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int n2 = this.kind.hashCode();
        n2 *= 31;
        // The hash is the kind's hash times 31 plus the raw progress bits; for example, progress
        // 1.0f adds 0x3F800000.
        return Float.floatToIntBits(this.progress) + n2;
    }

    @Override
    public final String toString() {
        String string3 = "BrowserNavHint(kind=";
        String string2 = ", progress=";
        String suffix = ")";
        return string3 + this.kind + string2 + this.progress + suffix;
    }
}
