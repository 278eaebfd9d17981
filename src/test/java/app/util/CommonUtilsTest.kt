package app.util

import app.detection.AudioFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonUtilsTest {
    /** Wake scores: true wakes score high on the first feature, false wakes high on the second. */
    private fun samples(positives: Int, negatives: Int): List<AudioFrame> =
        (0 until positives).map { AudioFrame(true, it.toLong(), floatArrayOf(0.8f + it % 3 * 0.05f, 0.2f - it % 2 * 0.05f)) } +
            (0 until negatives).map { AudioFrame(false, it.toLong(), floatArrayOf(0.3f - it % 3 * 0.05f, 0.7f + it % 2 * 0.05f)) }

    @Test
    fun trainedVerifierPassesWakesAndVetoesFalseWakes() {
        val verifier = CommonUtils.trainLogisticWeights(ArrayList(samples(8, 8)), null, 2)
        assertTrue(verifier.predict(floatArrayOf(0.85f, 0.2f)) > 0.5f)
        assertTrue(verifier.predict(floatArrayOf(0.25f, 0.75f)) < 0.5f)

        val stats = CommonUtils.computeSplitStats(samples(8, 4), null, 2, 0.5f)!!
        assertEquals(8, stats.pos)
        assertEquals(4, stats.neg)
        assertEquals(1f, stats.cvPosPass, 0f)
        assertEquals(1f, stats.cvNegVeto, 0f)
        // Too few samples of a class give no cross-validation.
        assertNull(CommonUtils.computeSplitStats(samples(5, 4), null, 2, 0.5f))
    }
}
