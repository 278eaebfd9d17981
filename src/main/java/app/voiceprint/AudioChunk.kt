package app.voiceprint

import com.example.ava.settings.WakeWordEngine

/**
 * What the voiceprint made of one wake: who spoke it ([match]), how near their print was
 * ([score], the cosine similarity), the sample's voice features ([detail]) and the engine whose
 * window and prints they came from ([origin]).
 */
data class AudioChunk(
    val match: DetectionState,
    val score: Float,
    val detail: FloatArray,
    val origin: WakeWordEngine,
)
