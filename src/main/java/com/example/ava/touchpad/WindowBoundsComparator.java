/*
 * A two-key Comparator over AccessibilityWindowInfo objects. The delegate, cast to
 * WindowTypeComparator, decides first. Only on a tie are the two windows' screen bounds fetched,
 * and each window is ranked 0 if its bounds contain (x, y) and 1 if not. The ranks are then
 * compared in ascending order. All four kind branches hold identical code, so kind does not change
 * the result.
 */
package com.example.ava.touchpad;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.Comparator;

/**
 * Orders windows with {@link WindowTypeComparator}, then puts windows whose
 * bounds contain the point (x, y) before those that do not.
 */
public final class WindowBoundsComparator implements Comparator {
    public final int x;
    public final int y;
    public final Comparator delegate;
    public final int kind;

    public WindowBoundsComparator(Comparator delegate, int x, int y, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.x = x;
        this.y = y;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Integer one = 1;
                Integer zero = 0;
                // Because of this cast, a delegate of any other Comparator type throws
                // ClassCastException on the first compare.
                int b = ((WindowTypeComparator) delegate).compare(o1, o2);
                // Skipping the bounds test when the types already differ saves two Rect
                // allocations per comparison.
                if (b == 0) {
                    AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                    Rect ra = new Rect();
                    // Rect.contains counts the left and top edges as inside and the right and
                    // bottom edges as outside, so a point on a window's right or bottom edge gives
                    // that window rank 1.
                    a.getBoundsInScreen(ra);
                    int p = x;
                    int q = y;
                    Integer rankA = ra.contains(p, q) ? zero : one;
                    AccessibilityWindowInfo second = (AccessibilityWindowInfo) o2;
                    Rect rb = new Rect();
                    second.getBoundsInScreen(rb);
                    // Take (x, y) = (100, 200): a window spanning (0,0)-(500,500) ranks 0 and one
                    // spanning (600,0)-(900,400) ranks 1, so the result is -1. If both contain the
                    // point or both miss it, the result is 0, and a stable sort keeps their input
                    // order.
                    b = kotlin.comparisons.ComparisonsKt.compareValues(rankA, rb.contains(p, q) ? zero : one);
                }
                return b;
            }
            // Same steps and result as kind 0.
            case 1: {
                Integer one = 1;
                Integer zero = 0;
                int b = ((WindowTypeComparator) delegate).compare(o1, o2);
                if (b == 0) {
                    AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                    Rect ra = new Rect();
                    a.getBoundsInScreen(ra);
                    int p = x;
                    int q = y;
                    Integer rankA = ra.contains(p, q) ? zero : one;
                    AccessibilityWindowInfo second = (AccessibilityWindowInfo) o2;
                    Rect rb = new Rect();
                    second.getBoundsInScreen(rb);
                    b = kotlin.comparisons.ComparisonsKt.compareValues(rankA, rb.contains(p, q) ? zero : one);
                }
                return b;
            }
            // Same steps and result as kind 0.
            case 2: {
                Integer one = 1;
                Integer zero = 0;
                int b = ((WindowTypeComparator) delegate).compare(o1, o2);
                if (b == 0) {
                    AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                    Rect ra = new Rect();
                    a.getBoundsInScreen(ra);
                    int p = x;
                    int q = y;
                    Integer rankA = ra.contains(p, q) ? zero : one;
                    AccessibilityWindowInfo second = (AccessibilityWindowInfo) o2;
                    Rect rb = new Rect();
                    second.getBoundsInScreen(rb);
                    b = kotlin.comparisons.ComparisonsKt.compareValues(rankA, rb.contains(p, q) ? zero : one);
                }
                return b;
            }
            // Same steps and result as kind 0.
            default: {
                Integer one = 1;
                Integer zero = 0;
                int b = ((WindowTypeComparator) delegate).compare(o1, o2);
                if (b == 0) {
                    AccessibilityWindowInfo a = (AccessibilityWindowInfo) o1;
                    Rect ra = new Rect();
                    a.getBoundsInScreen(ra);
                    int p = x;
                    int q = y;
                    Integer rankA = ra.contains(p, q) ? zero : one;
                    AccessibilityWindowInfo second = (AccessibilityWindowInfo) o2;
                    Rect rb = new Rect();
                    second.getBoundsInScreen(rb);
                    b = kotlin.comparisons.ComparisonsKt.compareValues(rankA, rb.contains(p, q) ? zero : one);
                }
                return b;
            }
        }
    }
}
