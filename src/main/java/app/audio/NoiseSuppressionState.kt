package app.audio

import com.example.microfeatures.NoiseSuppressor

/**
 * The software noise suppression of a running capture: the suppressor (whose mode the settings
 * change live) and whether the platform gain control runs beside it (null before it is known).
 */
class NoiseSuppressionState(val noiseSuppressor: NoiseSuppressor?, val agc: Boolean?)
