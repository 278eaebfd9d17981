/*
 * Walks an int progression from first by step and stops after yielding the final element, as a
 * Kotlin IntIterator.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // A positive step needs first at most last, and any other step needs first at least last;
        // for example, 5, 1 with step 1 has no elements.
        boolean hasElements = this.step > 0?first <= last:first >= last;
        this.hasNext = hasElements;
        this.next = this.hasNext?first:last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Iteration ends only when next equals the final element exactly, so last must be
        // reachable from first in whole steps.
        if(value == this.finalElement) {
            if(!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

        return value;
    }
}
