package app.bluetooth;

import java.util.ArrayList;

import app.text.StringFormatter;

/**
 * Value type: equality and hash cover both counts and the allocated list, so snapshots with equal
 * fields compare equal.
 */
public final class SlotSnapshot {
    public final int freeCount;
    public final int limit;
    public final ArrayList allocated;

    public SlotSnapshot(ArrayList arrayList, int i, int i2) {
        this.freeCount = i;
        this.limit = i2;
        this.allocated = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SlotSnapshot) && this.freeCount == ((SlotSnapshot) obj).freeCount && this.limit == ((SlotSnapshot) obj).limit && this.allocated.equals(((SlotSnapshot) obj).allocated);
        }
        return true;
    }

    public final int hashCode() {
        // Example: free=2, limit=3, allocated hash 0 gives (2*31+3)*31 = 2015.
        return this.allocated.hashCode() + (((this.freeCount * 31) + this.limit) * 31);
    }

    public final String toString() {
        return StringFormatter.labeledInts(this.freeCount, "SlotSnapshot(free=", ", limit=", ", allocated=", this.limit).append(this.allocated).append(")").toString();
    }
}
