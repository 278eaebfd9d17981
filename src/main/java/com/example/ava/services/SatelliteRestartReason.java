/*
 * Three restart causes, exposed in declaration order through getEntries, which wraps the values()
 * array once when the class loads.
 */
package com.example.ava.services;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SatelliteRestartReason {
    SETTINGS,
    SATELLITE_PIPELINE,
    HA_RESTART_ENTITY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
