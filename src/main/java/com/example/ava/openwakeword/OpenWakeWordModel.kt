package com.example.ava.openwakeword

import com.example.microfeatures.OpenKeywordNativeConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * One openWakeWord keyword of a provider's folder: its scoring model `<id>.onnx`, the manifest
 * `<id>.json` beside it (defaults when absent) and the folder's shared feature (embedding) model.
 */
class OpenWakeWordModel(
    val id: String,
    val manifest: Manifest,
    private val scoringFile: File,
    private val featureFile: File,
) {
    /** A keyword manifest; every key may be left out. */
    class Manifest(
        @SerializedName("wake_word") val wakeWord: String? = null,
        val threshold: Float = 0f,
        @SerializedName("required_hits") val requiredHits: Int = 0,
        @SerializedName("cooldown_ms") val cooldownMs: Int = 2000,
        @SerializedName("sliding_window_size") val slidingWindowSize: Int = 0,
        @SerializedName("stop_classifier") val stopClassifier: Boolean = false,
        @SerializedName("trained_languages") val trainedLanguages: List<String>? = null,
    )

    /** The spoken phrase: the manifest's, else the id without its version, underscores as spaces. */
    val displayName: String
        get() = manifest.wakeWord?.takeIf { it.isNotBlank() }
            ?: id.replace(VERSION_SUFFIX, "").replace('_', ' ')

    val threshold: Float
        get() = OpenWakeWordCutoffPolicy.sanitize(if (manifest.threshold > 0f) manifest.threshold else OpenWakeWordCutoffPolicy.DEFAULT_THRESHOLD)

    val slidingWindowSize: Int
        get() = manifest.slidingWindowSize

    val featureModel by lazy(OpenWakeWordAccessor(this, 0))
    val scoringModel by lazy(OpenWakeWordAccessor(this, 1))

    /** The detector's configuration of this keyword. */
    fun toConfig(): OpenKeywordNativeConfig = OpenKeywordNativeConfig(
        id = id,
        displayName = displayName,
        onnxBytes = scoringModel as ByteArray,
        threshold = threshold,
        requiredHits = if (manifest.requiredHits > 0) manifest.requiredHits else OpenWakeWordCutoffPolicy.DEFAULT_REQUIRED_HITS,
        cooldownMs = manifest.cooldownMs,
        stopClassifier = manifest.stopClassifier,
        slidingWindowSize = manifest.slidingWindowSize,
    )

    companion object {
        private val VERSION_SUFFIX = Regex("_v\\d+(\\.\\d+)*$")

        @JvmStatic
        fun loadFeatureModel(model: OpenWakeWordModel): ByteArray = model.featureFile.readBytes()

        @JvmStatic
        fun loadScoringModel(model: OpenWakeWordModel): ByteArray = model.scoringFile.readBytes()

        /** The keyword of [scoringFile] (`<id>.onnx`), with its manifest when one lies beside it. */
        fun load(scoringFile: File, featureFile: File): OpenWakeWordModel {
            val id = scoringFile.name.removeSuffix(".onnx")
            val manifestFile = File(scoringFile.parentFile, "$id.json")
            val manifest = if (manifestFile.isFile) {
                Gson().fromJson(manifestFile.readText(), Manifest::class.java) ?: Manifest()
            } else {
                Manifest()
            }
            return OpenWakeWordModel(id, manifest, scoringFile, featureFile)
        }
    }
}
