// Stand-in for the native noise suppressor (its native library does not load on the JVM and is
// not rebuilt): each frame passes through unchanged.
package com.example.microfeatures

class NoiseSuppressor(val sampleRate: Int, var level: Int) : AutoCloseable {

    fun setMode(mode: Int) {
        level = mode
    }

    fun process(input: ShortArray, output: ShortArray) {
        input.copyInto(output, endIndex = minOf(input.size, output.size))
    }

    override fun close() {
    }
}
