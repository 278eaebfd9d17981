package app.detection

/** Fixed-capacity ring of the most recent feature vectors. */
class FeatureRingBuffer {
    private var featureSize = 0
    private lateinit var buffer: FloatArray
    private var head = 0
    private var count = 0

    fun push(features: FloatArray) {
        // Empty vectors are ignored, so featureSize stays 0 until a real frame arrives.
        if (features.isEmpty()) return
        // A new feature size re-dimensions the ring and restarts it.
        if (features.size != featureSize) {
            featureSize = features.size
            // Changing dimension discards all history; the ring holds 120 frames of featureSize
            // floats.
            buffer = FloatArray(capacity * featureSize)
            head = 0
            count = 0
        }
        System.arraycopy(features, 0, buffer, head * featureSize, featureSize)
        head = (head + 1) % capacity
        if (count < capacity) count++
    }

    /**
     * Flattened window of [outputFrames] frames, each the mean of two consecutive ring frames
     * (oldest to newest, aligned to the newest); frames not yet recorded count as zero.
     * Null before the first push.
     */
    fun gridCandidates(): FloatArray? {
        val dim = featureSize
        if (dim == 0) return null
        val out = FloatArray(dim * outputFrames)
        // The index of the oldest stored frame.
        val start = (head - count + capacity) % capacity
        // Leading slots not yet recorded are skipped; with 30 frames pushed, missing is 90, so the
        // first 45 output frames stay zero.
        val missing = capacity - count
        for (frame in 0 until outputFrames) {
            for (j in 0 until 2) {
                val logical = frame * 2 + j
                if (logical < missing) continue
                val src = ((logical - missing + start) % capacity) * dim
                val dst = frame * dim
                // Each half adds buffer/2, so a pair with one missing frame yields half that
                // frame.
                for (k in 0 until dim) out[dst + k] += buffer[src + k] / 2
            }
        }
        return out
    }

    private companion object {
        const val capacity = 120
        const val outputFrames = 60
    }
}
