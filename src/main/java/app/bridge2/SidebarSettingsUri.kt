/*
 * Holds the content URI of the host's sidebar settings snapshot, queried by SidebarSettingsMirror.
 */
package app.bridge2

import android.net.Uri

object SidebarSettingsUri {
  val snapshotUri: Uri =
      Uri.parse("content://com.example.ava.browser_sidebar_settings/snapshot")
}
