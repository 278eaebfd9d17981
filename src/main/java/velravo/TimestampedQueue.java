/*
 * Buffers AudioChunks in timestamp order, earliest first, and releases them against the server
 * timeline. The ClockFilter converts a local µs time to server time. Head chunks that lag it by
 * more than maxAgeUs are dropped and counted in droppedCount. queuedBytes falls as chunks are
 * polled. snapshot reports the queue size, the head's distance from server time in ms, and the
 * drop count.
 */
package velravo;

import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class TimestampedQueue {
    public final PriorityQueue<AudioChunk> queue;
    public final ClockFilter clock;
    public final AtomicLong droppedCount = new AtomicLong(0);
    public final int capacity;
    public final long windowUs;
    public long queuedBytes = 0;
    
    public TimestampedQueue(ClockFilter clock, boolean samsungOptimizations, long windowUs) {
        this.clock = clock;
        this.windowUs = windowUs;
        // The flag halves the capacity, from 40,000 to 20,000.
        this.capacity = samsungOptimizations ? 20_000 : 40_000;
        // 11 is only the starting size; the queue grows as chunks are added.
        this.queue = new PriorityQueue<>(11, new TimestampComparator());
    }
    
    public final void clear() {
        // Queue and byte count are cleared under the same lock so they stay consistent; the atomic
        // counter needs no lock.
        synchronized (queue) {
            queue.clear();
            queuedBytes = 0;
        }
        droppedCount.set(0);
    }
    
    /**
     * Drops chunks that are later than maxAgeUs on the server timeline
     * and returns how many were dropped.
     */
    public final int dropStale(long now, long maxAgeUs) {
        // Converts once, before locking, so every chunk in this pass is judged against the same
        // server time.
        long serverNow = clock.convert(now);
        int removed = 0;

        synchronized (queue) {
            while (true) {
                AudioChunk oldest = queue.peek();
                if (oldest == null) break;

                // With server time 1,000,000, a head at 900,000 is 100,000 late and is dropped
                // when maxAgeUs is 50,000. A head at 960,000 is 40,000 late and ends the loop,
                // since every later chunk is newer.
                long lateness = serverNow - oldest.timestampUs;
                // Lateness exactly equal to maxAgeUs is kept.
                if (lateness <= maxAgeUs) break;

                poll();
                droppedCount.incrementAndGet();
                removed++;
            }
        }
        
        return removed;
    } // dropStale

    /**
     * Takes no lock itself; dropStale and pollReady call it while holding the queue lock. On an
     * empty queue it returns null and leaves queuedBytes unchanged.
     */
    public final AudioChunk poll() {
        AudioChunk chunk = queue.poll();
        if (chunk == null) return null;
        queuedBytes -= (long) chunk.sizeBytes;
        return chunk;
    }
    
    // Returns the first chunk that is not too late, dropping the stale ones before it.
    public final AudioChunk pollReady(long now, long maxAgeUs) {
        long serverNow = clock.convert(now);

        synchronized (queue) {
            while (true) {
                AudioChunk oldest = queue.peek();
                if (oldest == null) return null;

                long lateness = serverNow - oldest.timestampUs;
                // The returned chunk is not counted as dropped; only the late chunks skipped
                // before it are.
                if (lateness <= maxAgeUs) return poll();

                poll();
                droppedCount.incrementAndGet();
            }
        }
    }
    
    public final int size() {
        synchronized (queue) {
            return queue.size();
        }
    }

    public final BaseState snapshot() {
        // nanoTime / 1000 gives a monotonic µs reading for the converter.
        long serverNow = clock.convert(System.nanoTime() / 1000);
        synchronized (queue) {
            AudioChunk head = queue.peek();
            Long timestamp = head != null ? Long.valueOf(head.timestampUs) : null;
            // Positive means the head is still ahead of server time. The value is then divided to
            // ms, so 1,200,000 against 1,000,000 gives 200. An empty queue reports 0 with a null
            // timestamp.
            long headAgeUs = timestamp != null ? timestamp - serverNow : 0;
            return new BaseState(queue.size(), headAgeUs / 1000, droppedCount.get(), timestamp);
        }
    }
}
