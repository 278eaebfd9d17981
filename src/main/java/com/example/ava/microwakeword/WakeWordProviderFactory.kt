package com.example.ava.microwakeword

import android.content.Context
import com.example.ava.openwakeword.OpenWakeWordProvider
import java.io.File

/** Where each engine's wake word models live on the device. */
object WakeWordProviderFactory {
    /** openWakeWord models in the app's files folder, `openwakeword/`. */
    @JvmStatic
    fun openWakeWordProvider(context: Context): OpenWakeWordProvider =
        OpenWakeWordProvider.create(File(context.filesDir, "openwakeword"))
}
