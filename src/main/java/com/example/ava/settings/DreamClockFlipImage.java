/*
 * Enumerates five flip-clock image choices, ONE to FIVE, in declaration order, exposed as a cached
 * EnumEntries list.
 */
package com.example.ava.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DreamClockFlipImage {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DreamClockFlipImage> getEntries() {
        return $ENTRIES;
    }
}
