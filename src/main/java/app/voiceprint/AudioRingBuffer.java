package app.voiceprint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Thread-safe circular buffer for PCM 16kHz mono audio.
 *
 * <p>Audio is written via {@link #write} as little-endian 16-bit byte chunks and read back via
 * {@link #readRecent} or {@link #readRange}.
 */
public final class AudioRingBuffer {
  private static final int sampleRate = 16_000;
  public final int capacity;
  public final short[] buffer;
  public volatile int writeIndex;
  public volatile long totalWritten;
  public volatile long lastMarkWakeEnded;

  public AudioRingBuffer(float maxDurationSeconds) {
    int samples = (int) (sampleRate * maxDurationSeconds);
    // Capacity is at least one second of audio: 0.5 s still gives 16000 samples, 3 s gives 48000.
    capacity = samples >= sampleRate ? samples : sampleRate;
    buffer = new short[capacity];
    lastMarkWakeEnded = -1L;
  }

  /**
   * Append the bytes of {@code input} to the ring buffer. Assumes little-endian 16-bit PCM.
   */
  public void write(ByteBuffer input) {
    // duplicate leaves the caller's position unchanged. The order must be set on the copy, because
    // a duplicate starts big-endian.
    ByteBuffer buf = input.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    if (buf.remaining() < 2) return;
    synchronized (this) {
      // A trailing odd byte is left unread. Past capacity, the oldest samples are overwritten.
      while (buf.remaining() >= 2) {
        buffer[writeIndex] = buf.getShort();
        writeIndex = (writeIndex + 1) % capacity;
        // writeIndex always equals totalWritten % capacity; sampleAt relies on this.
        totalWritten++;
      }
    }
  }

  /**
   * Returns the latest {@code durationMs} milliseconds of audio, or null if not enough audio has
   * been buffered yet.
   */
  public short[] readRecent(int durationMs) {
    long start;
    int actualSamples;
    int snapshotWriteIndex;
    long snapshotTotal;
    synchronized (this) {
      // Long math avoids int overflow. 550 ms gives 8800 samples, the smallest size accepted.
      int requestedSamples = (int) ((long) durationMs * sampleRate / 1000L);
      if (requestedSamples < 8800) return null; // minimum 550 ms of audio
      // With fewer samples than requested, start clamps to the oldest held sample and the result
      // is shorter.
      start = Math.max(totalWritten - requestedSamples, Math.max(totalWritten - capacity, 0L));
      actualSamples = (int) (totalWritten - start);
      if (actualSamples < 8800) return null;
      snapshotWriteIndex = writeIndex;
      snapshotTotal = totalWritten;
      short[] result = new short[actualSamples];
      for (int i = 0; i < actualSamples; i++) {
        result[i] = sampleAt(snapshotWriteIndex, start + i, snapshotTotal);
      }
      return result;
    }
  }

  /**
   * Returns a slice of audio around {@code centerSample} spanning {@code beforeMs} milliseconds
   * before and {@code afterMs} milliseconds after, or null if not enough audio is available.
   */
  public short[] readRange(int beforeMs, int afterMs, long centerSample) {
    long effectiveStart;
    int actualSamples;
    int snapshotWriteIndex;
    long snapshotTotal;
    synchronized (this) {
      if (centerSample < 0) return null;
      long beforeSamples = (long) beforeMs * sampleRate / 1000L;
      long afterSamples = (long) afterMs * sampleRate / 1000L;
      long start = Math.max(centerSample - beforeSamples, 0L);
      long end = Math.min(centerSample + afterSamples, totalWritten);
      // centerSample must already be written. end is capped at totalWritten, so the after part may
      // be shorter than asked.
      if (totalWritten <= centerSample) return null;
      // Clamp start to what's actually in the buffer
      long bufferStart = Math.max(totalWritten - capacity, 0L);
      effectiveStart = Math.max(start, bufferStart);
      actualSamples = (int) (end - effectiveStart);
      if (actualSamples < 8800) return null; // minimum 550 ms of audio
      snapshotWriteIndex = writeIndex;
      snapshotTotal = totalWritten;
      short[] result = new short[actualSamples];
      for (int i = 0; i < actualSamples; i++) {
        result[i] = sampleAt(snapshotWriteIndex, effectiveStart + i, snapshotTotal);
      }
      return result;
    }
  }

  /** True if the buffer contains at least {@code durationMs} ms after {@code centerSample}. */
  public boolean hasAvailable(int durationMs, long centerSample) {
    // Reads volatile totalWritten without taking the lock.
    if (centerSample < 0) return false;
    long afterSamples = (long) durationMs * sampleRate / 1000L;
    return totalWritten >= centerSample + afterSamples;
  }

  public short sampleAt(int writeIndex, long logicalIndex, long totalWritten) {
    // logicalIndex must lie in the last capacity samples. With capacity 16000, total 20000 and
    // writeIndex 4000, index 19999 maps to slot 3999. The outer modulo keeps the slot
    // non-negative.
    long offsetFromEnd = totalWritten - 1 - logicalIndex;
    long physicalIndex = ((writeIndex - 1 - offsetFromEnd) % capacity + capacity) % capacity;
    return buffer[(int) physicalIndex];
  }
}
