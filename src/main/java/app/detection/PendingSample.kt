/*
 * Carries one sample's features and timestamp for an engine, plus a mutable flag.
 */
package app.detection

import com.example.ava.settings.WakeWordEngine

class PendingSample(
    val engine: WakeWordEngine,
    val sampleId: String,
    val features: FloatArray,
    val timestamp: Long,
) {
    var flagged = false
}
