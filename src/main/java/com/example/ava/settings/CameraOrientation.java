/*
 * Lists five camera orientation choices: automatic, plus portrait and landscape, each with a
 * flipped variant. They are kept as a cached EnumEntries list in declaration order.
 */
package com.example.ava.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraOrientation {
    AUTO,
    PORTRAIT,
    PORTRAIT_FLIP,
    LANDSCAPE,
    LANDSCAPE_FLIP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraOrientation> getEntries() {
        return $ENTRIES;
    }
}
