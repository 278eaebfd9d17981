package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Links a page opens that the browser engine does not load itself. */
object SkipNextIcons {
    private val ENGINE_SCHEMES = setOf("http", "https", "about", "data", "blob", "javascript", "file", "resource", "moz-extension")

    /**
     * True when [url] has a scheme the engine does not load (intent:, tel:, mailto:, market:...):
     * it is handed to the system instead and the engine's load is blocked.
     */
    @JvmStatic
    fun shouldBlock(context: Context, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme in ENGINE_SCHEMES) return false
        try {
            val intent = if (scheme == "intent") Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null).setSelector(null)
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.w("GeckoEngineSurface", "No app for $url", e)
        }
        return true
    }
}
