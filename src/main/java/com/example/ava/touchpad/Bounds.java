/*
 * Immutable integer rectangle of minimum and maximum X and Y, with value equality, hashing and a
 * string form. The constructor stores the values unchecked, so a minimum may exceed its maximum.
 */
package com.example.ava.touchpad;

public final class Bounds {

    public final int minX;

    public final int maxX;

    public final int minY;

    public final int maxY;

    public Bounds(int min_x, int max_x, int min_y, int max_y) {
        this.minX = min_x;
        this.maxX = max_x;
        this.minY = min_y;
        this.maxY = max_y;
    }

    @Override
    public String toString() {
        return "Bounds(minX=" + minX + ", maxX=" + maxX + ", minY=" + minY + ", maxY=" + maxY + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four fields in order with multiplier 31, wrapping on int overflow; for example
        // (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((minX * 31) + maxX) * 31) + minY) * 31) + maxY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Bounds)) return false;
        Bounds bounds = (Bounds) other;
        return minX == bounds.minX &&
               maxX == bounds.maxX &&
               minY == bounds.minY &&
               maxY == bounds.maxY;
    }
}
