package com.example.ava.settings;

import app.ava.enums.EnumEntries;
import app.ava.util.AvaSupport;

public enum DreamClockFlipImage {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = AvaSupport.createEnumEntries(values());

    public static EnumEntries<DreamClockFlipImage> getEntries() {
        return $ENTRIES;
    }
}
