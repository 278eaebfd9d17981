/*
 * Immutable float point with value equality. Float.compare makes NaN equal to itself and separates
 * 0.0 from -0.0, which matches the bit-based hash.
 */
package com.example.ava.touchpad;

public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int hashCode() {
        // The hash is 31 times x's bits plus y's bits, so swapping x and y usually changes it.
        return Float.floatToIntBits(y) + (Float.floatToIntBits(x) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 other = (Point2) obj;
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
