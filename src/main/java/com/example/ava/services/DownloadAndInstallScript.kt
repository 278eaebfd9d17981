/*
 * Downloads a user script over HTTP, parses it, and hands the result to the service on the main
 * dispatcher. Any exception during download or parsing logs the error and reports failure on the
 * main dispatcher instead.
 */
package com.example.ava.services

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.gecko.util.f_2
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun downloadAndInstallScript(url: String, service: WebViewService) {
    var conn: HttpURLConnection? = null
    try {
        conn = URL(url).openConnection() as HttpURLConnection
        // A connect or read that stalls for more than 10000 ms throws and takes the failure path.
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        val content = conn.inputStream.bufferedReader().use { it.readText() }

        val scriptContent = f_2.parseUserScript(content)

        withContext(Dispatchers.Main) {
            service.completeDownloadAndInstall(scriptContent)
        }
    } catch (e: Exception) {
        Log.e("WebViewService", "Failed to download script: $url", e)
        withContext(Dispatchers.Main) {
            service.failDownloadAndInstall()
        }
    } finally {
        // This runs after both success and failure, and conn stays null if creating the URL or
        // opening the connection failed.
        conn?.disconnect()
    }
}
