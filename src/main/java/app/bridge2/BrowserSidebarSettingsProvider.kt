package app.bridge2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking

/**
 * Serves the host's sidebar settings snapshot (authority com.example.ava.browser_sidebar_settings,
 * path "snapshot", one row with column "json") to the browser host that mirrors it.
 */
class BrowserSidebarSettingsProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        if (uri.lastPathSegment != "snapshot") return null
        val ctx = context ?: return null
        val snapshot = runBlocking { ActiveStream.snapshot(ctx) }
        return MatrixCursor(arrayOf("json")).apply {
            addRow(arrayOf(ActiveStream.json.encodeToString(HostSidebarSettingsSnapshot.serializer(), snapshot)))
        }
    }

    override fun getType(uri: Uri): String = "vnd.android.cursor.item/vnd.com.example.ava.browser_sidebar_settings"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
