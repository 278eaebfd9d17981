/*
 * Lists the two camera capture modes, snapshot and video, as an EnumEntries list built once from
 * values().
 */
package com.example.ava.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraMode {
    SNAPSHOT,
    VIDEO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraMode> getEntries() {
        return $ENTRIES;
    }
}
