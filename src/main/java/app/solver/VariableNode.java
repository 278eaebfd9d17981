/*
 * Holds one solver variable: a value, a priority that orders nodes, and a growable list of
 * listeners that are told once and then dropped when the value is set or the node is released.
 * addListener ignores a listener already present (by identity) and doubles the array when full,
 * while removeListener shifts later entries down so order is kept. reset returns the fields to
 * defaults so the node can be reused.
 */
package app.solver;

import java.util.Arrays;

public final class VariableNode implements Comparable {
    public boolean active;
    /**
     * Only scratch is zeroed by reset; weights keeps its contents.
     */
    public final float[] weights = new float[9];
    public final float[] scratch = new float[9];

    public int kind = 0;
    public float value = 0.0f;
    /**
     * Starts at -1; compareTo orders by it and toString prints it.
     */
    public int priority = -1;
    public boolean pending = false;
    /**
     * Starts with room for 16; only the first listenerCount entries are live.
     */
    public VariableListener[] listeners = new VariableListener[16];
    public int listenerCount = 0;
    public int pendingCount = 0;
    public int slot = -1;
    public int level;

    public final void addListener(VariableListener gradientRow) {
        // Comparison is by identity, so adding the same object twice stores it once.
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.listeners[i] == gradientRow) {
                return;
            }
        }
        VariableListener[] current = this.listeners;
        int count = this.listenerCount;
        // Example: with 16 stored and length 16 the array is copied to length 32, then the
        // listener goes to index 16 and the count becomes 17.
        if (count >= current.length) {
            this.listeners = Arrays.copyOf(current, current.length * 2);
        }
        VariableListener[] target = this.listeners;
        int index = this.listenerCount;
        target[index] = gradientRow;
        this.listenerCount = index + 1;
    }

    public final void removeListener(VariableListener gradientRow) {
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.listeners[i] == gradientRow) {
                // Shift the remaining listeners down over the removed one.
                while (i < this.listenerCount - 1) {
                    VariableListener[] array = this.listeners;
                    int next = i + 1;
                    array[i] = array[next];
                    i = next;
                }
                this.listenerCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Level goes to 5 here, not back to the value given to the constructor.
        this.level = 5;
        this.kind = 0;
        this.priority = -1;
        this.slot = -1;
        this.value = 0.0f;
        this.pending = false;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners[i] = null;
        }
        this.listenerCount = 0;
        this.pendingCount = 0;
        this.active = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Negative when this priority is lower, so sorting puts the lowest priority first.
        return this.priority - ((VariableNode) obj).priority;
    }

    public final void update(ActivityRunnable activity, float newValue) {
        this.value = newValue;
        this.pending = true;
        this.slot = -1;
        int count = this.listenerCount;
        // The count is read before the loop, so a listener added during notification is not called
        // and is dropped when the count is set to zero.
        for (int i = 0; i < count; i++) {
            this.listeners[i].onUpdate(activity, this, false);
        }
        this.listenerCount = 0;
    }

    public final void release(ActivityRunnable activity, VariableListener listener) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            // Each listener receives the given listener rather than this node.
            this.listeners[i].onRelease(activity, listener, false);
        }
        this.listenerCount = 0;
    }

    public VariableNode(int level) {
        this.level = level;
    }

    @Override
    public final String toString() {
        return "" + this.priority;
    }
}
