/*
 * Immutable centre point with value equality. Its string form and hash also include a fixed scale
 * of 1.0, which adds the same constant to every hash.
 */
package com.example.ava.touchpad;

public final class Pose2D {
    public final float centerX;
    public final float centerY;

    public Pose2D(float center_x, float center_y) {
        this.centerX = center_x;
        this.centerY = center_y;
    }

    @Override
    public String toString() {
        return "TrashPose(cx=" + centerX + ", cy=" + centerY + ", scale=1.0)";
    }

    @Override
    public int hashCode() {
        return (((Float.floatToIntBits(centerX) * 31) + Float.floatToIntBits(centerY)) * 31) + Float.floatToIntBits(1.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pose2D)) return false;
        Pose2D pose2D = (Pose2D) other;
        // Only the two centre coordinates can differ between poses; Float.compare makes NaN equal
        // to itself.
        return Float.compare(centerX, pose2D.centerX) == 0
                && Float.compare(centerY, pose2D.centerY) == 0
                && Float.compare(1.0f, 1.0f) == 0;
    }
}
