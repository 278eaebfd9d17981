/*
 * Orders AudioChunks by ascending timestampUs, so a priority queue's head is always the earliest
 * chunk; Long.compare avoids the overflow that subtraction could cause.
 */
package velravo;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object audioChunk, Object audioChunk2) {
        return Long.compare(((AudioChunk) audioChunk).timestampUs, ((AudioChunk) audioChunk2).timestampUs);
    }
}
