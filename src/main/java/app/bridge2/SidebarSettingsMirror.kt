/*
 * Pulls one settings snapshot from the host's content provider, decodes its json column and
 * applies it through ActiveStream, returning whether that worked.
 */
package app.bridge2

import android.content.Context
import android.util.Log

object SidebarSettingsMirror {
  private const val TAG = "HostSidebarSettingsMirror"

  suspend fun pullSettings(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val resolver = applicationContext.contentResolver
    val cursor =
        resolver.query(SidebarSettingsUri.snapshotUri, null, null, null, null) ?: return false
    // The finally block closes the cursor on every later path, including the early false returns.
    return try {
      if (!cursor.moveToFirst()) {
        return false
      }
      val jsonIndex = cursor.getColumnIndex("json")
      if (jsonIndex < 0) {
        return false
      }
      val json = cursor.getString(jsonIndex) ?: return false
      // A snapshot that cannot be decoded counts as no settings.
      val settings =
          try {
            ActiveStream.json.decodeFromString(HostSidebarSettingsSnapshot.serializer(), json)
          } catch (e: Exception) {
            null
          } ?: return false
      ActiveStream.applySettings(applicationContext, settings)
      true
    } catch (e: Exception) {
      Log.e(TAG, "Failed to pull sidebar settings from host", e)
      false
    } finally {
      cursor.close()
    }
  }
}
