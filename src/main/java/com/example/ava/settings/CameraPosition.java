package com.example.ava.settings;

import app.ava.enums.EnumEntries;
import app.ava.util.AvaSupport;

public enum CameraPosition {
    BACK,
    FRONT;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = AvaSupport.createEnumEntries(values());

    public static EnumEntries<CameraPosition> getEntries() {
        return $ENTRIES;
    }
}
