package com.example.ava.openwakeword

import com.example.ava.microwakeword.Micro
import com.example.ava.microwakeword.WakeWord
import com.example.ava.microwakeword.WakeWordProvider
import com.example.ava.microwakeword.WakeWordWithId
import com.google.gson.Gson
import java.io.File
import java.nio.ByteBuffer

/**
 * The openWakeWord models of one folder: the front end (the mel spectrogram model and the
 * embedding model that `frontend.json` names, `embedding_model.owweb` by default) and each
 * keyword's `<id>.onnx`.
 */
class OpenWakeWordProvider(val dir: File) : WakeWordProvider {
    internal val frontend: OpenFrontendManifest by lazy {
        val file = File(dir, FRONTEND_MANIFEST)
        if (file.isFile) Gson().fromJson(file.readText(), OpenFrontendManifest::class.java) ?: OpenFrontendManifest()
        else OpenFrontendManifest()
    }

    val featureFile: File
        get() = File(dir, (frontend.embedding ?: OpenFrontendFile()).file)

    val melFile: File
        get() = File(dir, MEL_MODEL)

    /** Every keyword of the folder (the front end's models aside), stop classifiers included, by id. */
    fun listModels(): List<OpenWakeWordModel> {
        val frontendFiles = setOf(MEL_MODEL, featureFile.name)
        val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".onnx") && f.name !in frontendFiles } ?: return emptyList()
        return files.sortedBy { it.name }.map { OpenWakeWordModel.load(it, featureFile) }
    }

    /** The wake words of the folder (stop classifiers left out), each under its model's id. */
    override fun getWakeWords(): List<WakeWordWithId> = listModels().filterNot { it.manifest.stopClassifier }.map { model ->
        WakeWordWithId(
            model.id,
            WakeWord("vswakeword", model.displayName, "", "", model.id + ".onnx", emptyArray(), 1, Micro(model.threshold, 10, model.slidingWindowSize, 0, "")),
        )
    }

    override fun loadWakeWordModel(modelId: String): ByteBuffer = ByteBuffer.wrap(File(dir, modelId).readBytes())

    /**
     * A detector of the wake words [ids] names (every wake word of the folder when [ids] is empty)
     * and of the stop word [stopId], or null when the folder lacks the front end or any keyword.
     */
    fun createDetector(ids: List<String>, stopId: String?): OpenWakeWordDetector? {
        if (!melFile.isFile || !featureFile.isFile) return null
        val models = listModels().filter {
            it.id == stopId || if (ids.isEmpty()) !it.manifest.stopClassifier else it.id in ids
        }
        if (models.isEmpty()) return null
        return OpenWakeWordDetector(melFile.readBytes(), models.first().featureModel as ByteArray, models.map { it.toConfig() })
    }

    companion object {
        const val MEL_MODEL = "melspectrogram.onnx"
        const val FRONTEND_MANIFEST = "frontend.json"

        @JvmStatic
        fun create(dir: File): OpenWakeWordProvider = OpenWakeWordProvider(dir)

        /** The scoring model bytes of keyword [id]. */
        @JvmStatic
        fun loadWakeWordModel(provider: OpenWakeWordProvider, id: String): ByteArray = File(provider.dir, "$id.onnx").readBytes()
    }
}
