/*
 * Immutable rectangle of position and size that compares by value, so equal geometries match as
 * map keys and set members.
 */
package app.overlay;

import app.text.StringFormatter;

public final class Geometry {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public Geometry(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Geometry)) return false;
        Geometry that = (Geometry) other;
        return x == that.x && y == that.y && width == that.width && height == that.height;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31; Geometry(1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently on int overflow.
        return (((x * 31 + y) * 31 + width) * 31 + height);
    }

    @Override
    public final String toString() {
        // The helper covers x and y; width and height are appended after it.
        StringBuilder sb = StringFormatter.twoIntBuilder(x, "Geometry(x=", ", y=", ", width=", y);
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
