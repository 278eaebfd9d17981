/*
 * Immutable int triple of icon, circle and accent values, with value equality, a 31-based hash and
 * a copy helper.
 */
package app.sensor.widget;

import app.voice2.CommonHelpers;

import app.text.StringFormatter;

/**
 * Visual styling for a sensor: icon, circle colour and accent colour.
 */
public final class Look {
    public final int icon;
    public final int circle;
    public final int accent;

    public Look(int icon, int circle, int accent) {
        this.icon = icon;
        this.circle = circle;
        this.accent = accent;
    }

    /**
     * Copies circle and accent and replaces only the icon: withIcon(new Look(1, 2, 3), 9) gives
     * Look(9, 2, 3).
     */
    public static Look withIcon(Look look, int icon) {
        int circle = look.circle;
        int accent = look.accent;
        return new Look(icon, circle, accent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Look) {
                Look look = (Look) other;
                if (icon == look.icon && circle == look.circle && accent == look.accent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, Look(1, 2, 3) hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (icon * 31 + circle) * 31 + accent;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendIntAndText(
                StringFormatter.builderOfInts(icon, "Look(icon=", ", circle=", ", accent=", circle), accent, ")");
    }
}
