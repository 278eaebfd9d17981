/*
 * Mutable holder for a pending flag and a timestamp; both are volatile so writes on one thread are
 * visible to reads on other threads.
 */
package app.gesture;

public final class PulseFlags {
   public volatile boolean pending;
   public volatile long timestamp;
}
