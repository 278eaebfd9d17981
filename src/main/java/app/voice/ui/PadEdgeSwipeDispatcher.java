/*
 * Keeps all gesture state in static fields shared by every caller. tryArm starts a gesture and
 * picks the receiver, nudgeSwipe feeds it movement while tracking total distance and speed, and
 * finishSwipe or releaseSwipe ends the gesture and clears the receiver. Without a receiver,
 * nudgeSwipe does nothing and finishSwipe returns false.
 */
package app.voice.ui;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

/**
 * Dispatches the pad edge-swipe gesture to registered {@link PadEdgeSwipeListener}s.
 * Listeners are offered the swipe newest first; the first one that accepts it
 * receives the rest of the gesture.
 */
public final class PadEdgeSwipeDispatcher {
    public static float totalDelta;
    public static float velocity;
    public static long lastUpdateTime;
    public static final LinkedHashSet<PadEdgeSwipeListener> listeners;
    /**
     * tryArm adds at most one entry, so the later loops over this list reach a single listener.
     */
    public static final ArrayList active;

    static {
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
        listeners = new LinkedHashSet<>();
        active = new ArrayList<>();
    }

    /**
     * Listeners that come after the accepting one in the walk are never asked.
     */
    public static boolean tryArm() {
        ArrayList active = PadEdgeSwipeDispatcher.active;
        active.clear();
        totalDelta = 0.0F;
        velocity = 0.0F;
        lastUpdateTime = SystemClock.uptimeMillis();
        // Walking a copy lets listeners add themselves to or remove themselves from the set inside
        // onPadEdgeSwipeBegin without disturbing the walk.
        List snapshot = kotlin.collections.CollectionsKt.toList(listeners);
        ListIterator reversed = snapshot.listIterator(snapshot.size());
        while (true) {
            if (reversed.hasPrevious()) {
                PadEdgeSwipeListener listener = (PadEdgeSwipeListener) reversed.previous();
                if (!listener.onPadEdgeSwipeBegin()) {
                    continue;
                }
                active.add(listener);
            }
            return !active.isEmpty();
        }
    }

    /** Ends the swipe with the given velocity when {@code commit} is true, otherwise cancels it. */
    public static boolean finishSwipe(float endVelocity, boolean commit) {
        ArrayList active = PadEdgeSwipeDispatcher.active;
        // active is copied and cleared before any callback runs, so nudges made from inside a
        // callback are ignored and a repeat call returns false.
        List snapshot = kotlin.collections.CollectionsKt.toList(active);
        active.clear();
        if (snapshot.isEmpty()) {
            return false;
        }
        Iterator iterator = snapshot.iterator();
        // Every listener in the snapshot is called once, and the result is true if any of them
        // returned true; for example, returns of false, true, false give true.
        outer: while (true) {
            boolean handled = false;
            while (iterator.hasNext()) {
                PadEdgeSwipeListener listener = (PadEdgeSwipeListener) iterator.next();
                if ((commit ? !listener.onPadEdgeSwipeEnd(totalDelta, endVelocity) : !listener.onPadEdgeSwipeCancel()) && !handled) {
                    continue outer;
                }
                handled = true;
            }
            return handled;
        }
    }

    public static void releaseSwipe(boolean commit) {
        // Uses the speed measured at the last nudgeSwipe, or 0 if there was none since tryArm.
        finishSwipe(velocity, commit);
    }

    public static void nudgeSwipe(float delta) {
        ArrayList active = PadEdgeSwipeDispatcher.active;
        if (!active.isEmpty()) {
            long now = SystemClock.uptimeMillis();
            long elapsed = now - lastUpdateTime;
            // Pixels per second, counting at least 1 ms since the last update.
            velocity = delta / ((elapsed < 1L ? 1L : elapsed) / 1000.0F);
            lastUpdateTime = now;
            totalDelta += delta;
            int size = active.size();
            int handled = 0;
            int index = 0;
            while (index < size) {
                Object listener = active.get(index);
                index++;
                handled = !((PadEdgeSwipeListener) listener).onPadEdgeSwipeNudge(delta) && handled == 0 ? 0 : 1;
            }
        }
    }
}
