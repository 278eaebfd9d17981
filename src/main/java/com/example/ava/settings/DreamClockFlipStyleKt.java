/*
 * Builds DreamClockFlipCardColors presets through package-private helpers. Each one passes the
 * card color first and the text color second, as card() shows.
 */
package com.example.ava.settings;

public final class DreamClockFlipStyleKt {
    static final DreamClockFlipCardColors blackOnWhite() {
        return new DreamClockFlipCardColors(-16777216, -1);
    }

    static final DreamClockFlipCardColors card(int cardColor, int textColor) {
        return new DreamClockFlipCardColors(cardColor, textColor);
    }

    static final DreamClockFlipCardColors creamOnBlack() {
        return new DreamClockFlipCardColors(-264206, -16777216);
    }

    /**
     * Uses the same two values as blackOnWhite, in the opposite order.
     */
    static final DreamClockFlipCardColors whiteOnBlack() {
        return new DreamClockFlipCardColors(-1, -16777216);
    }
}
