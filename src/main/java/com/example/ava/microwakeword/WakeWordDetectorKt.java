/*
 * Holds chunk sizes: 160 samples of 2 bytes each give a 320-byte chunk.
 */
package com.example.ava.microwakeword;

public final class WakeWordDetectorKt {
    private static final int BYTES_PER_SAMPLE = 2;
    private static final int SAMPLES_PER_CHUNK = 160;
    private static final int BYTES_PER_CHUNK = SAMPLES_PER_CHUNK * BYTES_PER_SAMPLE;
}
