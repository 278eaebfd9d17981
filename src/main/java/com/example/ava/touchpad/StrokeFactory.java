package com.example.ava.touchpad;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;

public abstract class StrokeFactory {
    /**
     * Each stroke starts at time 0 of its gesture.
     */
    public static GestureDescription.StrokeDescription createStroke(Path path) {
        // 24 ms stroke marked as continued, so a following stroke can extend it.
        return new GestureDescription.StrokeDescription(path, 0L, 24L, true);
    }
}
