package app.bluetooth;

import java.util.ArrayList;

import app.text.StringFormatter;

/**
 * Value type: equality and hash cover both counts and the slot list, so snapshots with equal
 * fields compare equal.
 */
public final class SlotSnapshot {
    public final int freeCount;
    public final int allocatedCount;
    public final ArrayList slots;

    public SlotSnapshot(ArrayList arrayList, int i, int i2) {
        this.freeCount = i;
        this.allocatedCount = i2;
        this.slots = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SlotSnapshot) && this.freeCount == ((SlotSnapshot) obj).freeCount && this.allocatedCount == ((SlotSnapshot) obj).allocatedCount && this.slots.equals(((SlotSnapshot) obj).slots);
        }
        return true;
    }

    public final int hashCode() {
        // Example: free=2, allocated=3, slots hash 0 gives (2*31+3)*31 = 2015.
        return this.slots.hashCode() + (((this.freeCount * 31) + this.allocatedCount) * 31);
    }

    public final String toString() {
        return StringFormatter.labeledInts(this.freeCount, "SlotSnapshot(free=", ", limit=", ", allocated=", this.allocatedCount).append(this.slots).append(")").toString();
    }
}
