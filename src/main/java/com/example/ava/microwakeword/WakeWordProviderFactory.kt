package com.example.ava.microwakeword

import android.content.Context
import app.wakeword.WakeWordParser
import com.example.ava.openwakeword.OpenWakeWordProvider
import java.io.File
import java.nio.ByteBuffer

/** Where each engine's wake word models live on the device. */
object WakeWordProviderFactory {
    /** openWakeWord models in the app's files folder, `openwakeword/`. */
    @JvmStatic
    fun openWakeWordProvider(context: Context): OpenWakeWordProvider =
        OpenWakeWordProvider.create(File(context.filesDir, "openwakeword"))

    /**
     * microWakeWord models in the app's files folder, `microwakeword/`: each wake word's manifest
     * `<id>.json` and the model file it names. The id is the manifest's base name.
     */
    @JvmStatic
    fun microWakeWordProvider(context: Context): WakeWordProvider = object : WakeWordProvider {
        val dir = File(context.filesDir, "microwakeword")

        override fun getWakeWords(): List<WakeWordWithId> =
            (dir.listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: emptyArray())
                .sortedBy { it.name }
                .mapNotNull { file -> WakeWordParser.parse(file.readText())?.let { WakeWordWithId(file.name.removeSuffix(".json"), it) } }

        override fun loadWakeWordModel(modelId: String): ByteBuffer {
            val bytes = File(dir, modelId).readBytes()
            return ByteBuffer.allocateDirect(bytes.size).put(bytes).also { it.rewind() }
        }
    }
}
