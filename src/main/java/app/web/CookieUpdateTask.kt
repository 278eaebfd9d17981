/*
 * Runs one cookie or scene job chosen by mode: 0 stores the cookie string for the URL in the
 * WebView cookie store, 1 overwrites the cookie named by cookie with an empty value and an expiry
 * in the past so the store drops it, and any other value downloads scene data from a list of
 * fallback URLs. The first successful download is stored in SceneManager, saved when a context
 * exists, and reported as a success result, while total failure sets an error result.
 */
package app.web

import android.util.Log
import android.webkit.CookieManager
import app.hostcache.HostCache
import app.icons.ErrorResult
import app.icons.SceneManager
import app.icons.TransitionKind
import com.example.ava.StringResourceIds
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class CookieUpdateTask(
    private val url: String,
    private val cookie: String,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                CookieManager.getInstance().setCookie(url, cookie)
            }
            1 -> {
                CookieManager.getInstance().setCookie(url, "$cookie=; expires=Thu, 01 Jan 1970 00:00:00 GMT")
            }
            else -> {
                val urls = HostCache.getUrls()
                val ctx = SceneManager.getContext()
                val lang = HostCache.resolveHost(url)
                // The fallback list comes from the context and the value resolved from the task's
                // URL; an empty list leaves loaded false and ends in the error result below.
                val fallbacks = HostCache.fetchUrls(ctx, lang)

                var loaded = false
                // This loop variable shadows the url field, so inside the loop url is the current
                // fallback address, not the cookie URL.
                for (url in fallbacks) {
                    var conn: HttpURLConnection? = null
                    try {
                        Log.d("NotificationScenes", "Loading scenes from $url")
                        conn = URL(url).openConnection() as HttpURLConnection
                        conn.setConnectTimeout(10000)
                        conn.setReadTimeout(10000)
                        conn.setRequestMethod("GET")
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Android; Ava)")
                        conn.setInstanceFollowRedirects(true)

                        // Only status 200 counts; any other code, or an exception while connecting
                        // or reading, moves on to the next URL, and the finally block disconnects
                        // each connection either way.
                        if (conn.getResponseCode() == 200) {
                            val raw = BufferedReader(InputStreamReader(conn.getInputStream(), Charsets.UTF_8)).use { it.readText() }
                            SceneManager.setRaw(raw)
                            val context = SceneManager.getContext()
                            if (context != null) SceneManager.saveJson(context, raw)
                            loaded = true
                            SceneManager.setLoaded(true)
                            SceneManager.setLastCookie(cookie)
                            SceneManager.setResult(TransitionKind.third)
                            val upper = cookie.uppercase(Locale.ROOT)
                            Log.d("NotificationScenes", "Loaded scenes from network: $upper")
                            // Stops at the first success, so later fallbacks are never fetched.
                            break
                        } else {
                            Log.e("NotificationScenes", "Failed to load scenes: HTTP ${conn.getResponseCode()} for $url")
                        }
                    } catch (e: Exception) {
                        Log.e("NotificationScenes", "Error loading scenes from $url", e)
                    } finally {
                        conn?.disconnect()
                    }
                }
                if (!loaded) {
                    SceneManager.setResult(ErrorResult(StringResourceIds.error_json_parse_failed, null))
                }
            }
        }
    }
}
