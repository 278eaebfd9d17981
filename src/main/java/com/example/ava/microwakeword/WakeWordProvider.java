/*
 * Lists the available wake words and loads one model's bytes by id, which may throw IOException.
 */
package com.example.ava.microwakeword;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public interface WakeWordProvider {
    List<WakeWordWithId> getWakeWords();

    ByteBuffer loadWakeWordModel(String modelId) throws IOException;
}
