package com.example.ava.settings;

import app.ava.enums.EnumEntries;
import app.ava.util.AvaSupport;

public enum CameraOrientation {
    AUTO,
    PORTRAIT,
    PORTRAIT_FLIP,
    LANDSCAPE,
    LANDSCAPE_FLIP;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = AvaSupport.createEnumEntries(values());

    public static EnumEntries<CameraOrientation> getEntries() {
        return $ENTRIES;
    }
}
