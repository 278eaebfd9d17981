/*
 * Returns the runtime kept in ImeHost.runtime, building one from the application context with
 * JavaScript and web fonts enabled on first use.
 */
package app.bridge2

import android.content.Context
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings

/** Lazily creates the shared GeckoRuntime once, guarded by double-checked locking. */
object GeckoRuntimeHolder {
    @JvmStatic
    fun getRuntime(context: Context): GeckoRuntime {
        ImeHost.runtime?.let { return it }
        synchronized(ImeHost.lock) {
            // Rechecked under the lock so a thread that waited reuses the runtime just stored.
            ImeHost.runtime?.let { return it }
            return GeckoRuntime.create(
                context.applicationContext,
                GeckoRuntimeSettings.Builder()
                    .javaScriptEnabled(true)
                    .webFontsEnabled(true)
                    .build(),
            ).also { ImeHost.runtime = it }
        }
    }
}
