package app.voice2

import app.audio.AudioCapture
import app.audio.NoiseSuppressionState
import com.example.ava.audio.SoftwareAecProcessor

/** The audio input's running capture: the microphone and the software stages its chunks pass. */
class CaptureSession(
    val capture: AudioCapture,
    val aec: SoftwareAecProcessor?,
    val noiseSuppression: NoiseSuppressionState?,
)
