package app.bridge

import app.bridge2.ImeHost

import android.util.Log

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

// Bundles several small callbacks; kind selects the one an instance performs. The CameraX and media3
// callbacks are in ListenerAdapter.library.kt.
class ListenerAdapter(
  val first: Any,
  val second: Any,
  val kind: Int,
) : GeckoResult.Consumer<Any?> {
  override fun accept(value: Any?) {
    val host = first as ImeHost
    val session = second as GeckoSession
    val ext = value as WebExtension?
    if (ext == null) {
      Log.e("GeckoEngineSurface", "Web console bridge registration returned no extension")
      return
    }
    // The extension arrives asynchronously. It is attached only if the host still holds this exact
    // session instance and that session is still open, so a stale result cannot overwrite a newer
    // session's delegate.
    if (host.session === session && session.isOpen) {
      host.consoleExtension = ext
      session.webExtensionController.setMessageDelegate(ext, host.consoleDelegate, "avaWebConsole")
    }
  }
}
