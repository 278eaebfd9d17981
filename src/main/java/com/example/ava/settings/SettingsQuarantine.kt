package com.example.ava.settings

import android.util.Log
import java.io.File

/**
 * Keeps a copy of a settings file that failed to parse, so it can be looked at later, before
 * DataStore replaces it with defaults. Copies go to the app's cache directory (java.io.tmpdir).
 */
object SettingsQuarantine {
    private const val TAG = "SettingsQuarantine"
    private const val MAX_FILES_PER_NAME = 3

    @Volatile
    var directory: File = File(System.getProperty("java.io.tmpdir") ?: ".", "settings_quarantine")

    fun save(tag: String, bytes: ByteArray, cause: Throwable) {
        try {
            val dir = directory
            dir.mkdirs()
            val file = File(dir, "$tag.corrupt-${System.currentTimeMillis()}.json")
            file.writeBytes(bytes)
            Log.w(TAG, "Quarantined unreadable $tag settings to ${file.path}", cause)
            dir.listFiles(QuarantineFileFilter(tag))
                ?.sortedByDescending { it.name }
                ?.drop(MAX_FILES_PER_NAME)
                ?.forEach { it.delete() }
        } catch (e: Exception) {
            Log.w(TAG, "Could not quarantine $tag settings", e)
        }
    }

    @JvmStatic
    fun isQuarantineFile(file: File, name: String): Boolean =
        file.isFile && file.name.startsWith("$name.corrupt-")
}
