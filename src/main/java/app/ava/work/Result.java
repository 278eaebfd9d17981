/*
 * Three final fields whose equality, hash and text form all cover removed, failed and reason,
 * built through a constructor whose mask can force each one back to 0, 0 or null.
 */
package app.ava.work;

/** Counts of removed and failed entries, with an optional reason. */
public final class Result {
    public final int removed;
    public final int failed;
    public final CleanupStatus reason;

    // Each set bit of defaultMask replaces the matching argument with its default (0, 0, null).
    public Result(int removed, int failed, CleanupStatus reason, int defaultMask) {
        // Example: mask 5 (bits 1 and 4) gives removed 0 and reason null but keeps failed; mask 0
        // keeps all three arguments.
        this.removed = (defaultMask & 1) != 0 ? 0 : removed;
        this.failed = (defaultMask & 2) != 0 ? 0 : failed;
        this.reason = (defaultMask & 4) != 0 ? null : reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Result)) return false;
        Result result = (Result) other;
        if (this.removed != result.removed) return false;
        if (this.failed != result.failed) return false;
        // Identity comparison suffices because reason is an enum constant or null.
        return this.reason == result.reason;
    }

    @Override
    public int hashCode() {
        // Example: removed 2, failed 1, reason null gives (62 + 1) * 31 = 1953.
        return ((this.removed * 31) + this.failed) * 31 + (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result(removed=");
        sb.append(this.removed);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
