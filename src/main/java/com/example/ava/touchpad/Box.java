/*
 * Immutable float rectangle of left, top, right and bottom edges, compared and hashed by value.
 */
package com.example.ava.touchpad;

public final class Box {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Box(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int hashCode() {
        // Mixes the raw bit patterns of the four edges with multiplier 31, which matches equals
        // because edges equal under Float.compare have identical bits.
        int result = Float.floatToIntBits(left) * 31;
        result = (Float.floatToIntBits(top) + result) * 31;
        result = (Float.floatToIntBits(right) + result) * 31;
        return Float.floatToIntBits(bottom) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Box)) {
            return false;
        }
        Box box = (Box) other;
        // Float.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with the bit-based hashCode.
        if (Float.compare(left, box.left) != 0) {
            return false;
        }
        if (Float.compare(top, box.top) != 0) {
            return false;
        }
        if (Float.compare(right, box.right) != 0) {
            return false;
        }
        return Float.compare(bottom, box.bottom) == 0;
    }

    @Override
    public String toString() {
        return "Box(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
