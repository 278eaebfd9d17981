/*
 * Gives each window a rank of 0 or 1 and compares the two ranks in ascending order with
 * compareValues, which returns -1, 0 or 1. All four kind branches hold identical code, so kind
 * does not change the order. WindowBoundsComparator uses this as its first key and breaks its ties
 * with a bounds test.
 */
package com.example.ava.touchpad;

import android.os.Build;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.Comparator;

/**
 * Orders {@link AccessibilityWindowInfo}s so that accessibility overlay
 * windows (type 4) come after all other windows.
 */
public final class WindowTypeComparator implements Comparator {
    public final int kind;

    public WindowTypeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Integer zero = 0;
                Integer one = 1;
                AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                // Below API 22 the rank is 0 without calling getType, so every pair compares equal
                // there and ordering falls to any tie-break or to the stable input order.
                Integer rankA = ((Build.VERSION.SDK_INT >= 22)
                        ? a.getType() == 4 : false) ? one : zero;
                AccessibilityWindowInfo b = (AccessibilityWindowInfo) o2;
                Integer rankB = ((Build.VERSION.SDK_INT >= 22)
                        ? b.getType() == 4 : false) ? one : zero;
                // A type-4 window against any other type gives compareValues(1, 0) = 1, which
                // places the type-4 window later.
                return kotlin.comparisons.ComparisonsKt.compareValues(rankA, rankB);
            }
            // Same steps and result as kind 0.
            case 1: {
                Integer zero = 0;
                Integer one = 1;
                AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                Integer rankA = ((Build.VERSION.SDK_INT >= 22)
                        ? a.getType() == 4 : false) ? one : zero;
                AccessibilityWindowInfo b = (AccessibilityWindowInfo) o2;
                Integer rankB = ((Build.VERSION.SDK_INT >= 22)
                        ? b.getType() == 4 : false) ? one : zero;
                return kotlin.comparisons.ComparisonsKt.compareValues(rankA, rankB);
            }
            // Same steps and result as kind 0.
            case 2: {
                Integer zero = 0;
                Integer one = 1;
                AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                Integer rankA = ((Build.VERSION.SDK_INT >= 22)
                        ? a.getType() == 4 : false) ? one : zero;
                AccessibilityWindowInfo b = (AccessibilityWindowInfo) o2;
                Integer rankB = ((Build.VERSION.SDK_INT >= 22)
                        ? b.getType() == 4 : false) ? one : zero;
                return kotlin.comparisons.ComparisonsKt.compareValues(rankA, rankB);
            }
            // Same steps and result as kind 0.
            default: {
                Integer zero = 0;
                Integer one = 1;
                AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                Integer rankA = ((Build.VERSION.SDK_INT >= 22)
                        ? a.getType() == 4 : false) ? one : zero;
                AccessibilityWindowInfo b = (AccessibilityWindowInfo) o2;
                Integer rankB = ((Build.VERSION.SDK_INT >= 22)
                        ? b.getType() == 4 : false) ? one : zero;
                return kotlin.comparisons.ComparisonsKt.compareValues(rankA, rankB);
            }
        }
    }
}
