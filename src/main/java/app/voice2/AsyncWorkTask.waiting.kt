// Out of the build (build-excludes.txt): the functions of app.voice2.AsyncWorkTask on owners that exist
// nowhere (VoiceConnection, ApiClient, WebBridge, BleAdvHostApi, remote.RemoteClient and RemoteImage, the assist
// and chat classes, the music manager's settingsStore and PKCS#12 reader), moved unchanged.
package app.voice2

import android.content.Context
import android.graphics.Bitmap
import android.security.KeyChain
import android.util.Log
import api.ApiClient
import assist.AssistController
import assist.AssistMode
import assist.AssistSession
import assist.AssistStateHolder
import chat.MessageStatus
import com.example.ava.mods.BleAdvHostApi
import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DreamClockFlipStyle
import com.example.ava.settings.JalnoViaSettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.ui.HomeNavMode
import com.example.esphomeproto.api.HomeassistantServiceMap
import com.example.esphomeproto.api.HomeassistantServiceResponse
import java.io.File
import java.security.PrivateKey
import java.security.cert.X509Certificate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import remote.RemoteClient
import remote.RemoteImage
import web.WebBridge

object AsyncWorkTaskWaiting {

    suspend fun connectIfNeeded(connection: VoiceConnection, first: String, second: String) {
        // An already connected session is left as is.
        if (!connection.isConnected()) {
            connection.connect(first, second)
        }
    }

    suspend fun callApi(client: ApiClient, path: String, params: LinkedHashMap<*, *>) =
        client.post(path, params)

    suspend fun deliverMessage(bridge: WebBridge, first: String, second: String) {
        bridge.onMessage(first, second)
    }

    // Applies the configured client certificate for mTLS; on any failure the certificate is cleared.
    suspend fun loadJalnoViaCert(alias: String, manager: JalnoViaManager, context: Context) {
        try {
            // This alias selects the PKCS#12 file in app storage. Any other alias is looked up in
            // the system KeyChain.
            if (alias != "app-pkcs12") {
                val privateKey: PrivateKey? = KeyChain.getPrivateKey(context, alias)
                val certificateChain: Array<X509Certificate>? = KeyChain.getCertificateChain(context, alias)
                if (privateKey != null && certificateChain != null) {
                    manager.client.setClientCertificate(privateKey, certificateChain)
                    Log.d("JalnoViaManager", "mTLS loaded: $alias")
                    return
                }
                Log.e("JalnoViaManager", "Failed to load cert for alias: $alias")
                // A KeyChain alias that yields no key or chain is removed from settings.
                manager.settingsStore.clientCertAlias.set("")
            } else {
                val settings = manager.settingsStore.get() as JalnoViaSettings
                val file = File(manager.context.filesDir, "mass_api_client.p12")
                if (file.isFile) {
                    val loaded = JalnoViaManager.readPkcs12(manager, I5.l_2.q0(file), settings.clientCertPassword)
                    if (loaded != null) {
                        @Suppress("UNCHECKED_CAST")
                        manager.client.setClientCertificate(loaded.a as PrivateKey, loaded.b as Array<X509Certificate>)
                        Log.d("JalnoViaManager", "mTLS loaded: PKCS#12")
                        return
                    }
                    Log.e("JalnoViaManager", "Failed to load PKCS#12")
                    manager.settingsStore.update(A3.d_2(2, 5, null))
                } else {
                    Log.e("JalnoViaManager", "PKCS#12 file missing")
                    manager.settingsStore.update(A3.d_2(2, 4, null))
                }
            }
        } catch (e: Exception) {
            Log.e("JalnoViaManager", "Error loading cert: " + e.message)
            manager.settingsStore.update(A3.d_2(2, 6, null))
        }
        // Every successful path returns early. Reaching here means loading failed, so the client
        // falls back to its default SSL config.
        val client = manager.client
        client.sslConfig = client.defaultSslConfig
        Log.i("JalnoViaClient", "mTLS cleared")
    }

    suspend fun sendServiceResponse(api: BleAdvHostApi, service: String, data: Map<String, String>) {
        val builder = HomeassistantServiceResponse.newBuilder()
        builder.setService(service)
        // Data entries are added in the map's iteration order.
        builder.clearData()
        for ((key, value) in data) {
            val item = HomeassistantServiceMap.newBuilder()
            item.setKey(key)
            item.setValue(value)
            builder.addData(item.build() as HomeassistantServiceMap)
        }
        val response = builder.build() as HomeassistantServiceResponse
        api.sendMessage(response)
    }

    // Decodes off the main thread; the bitmap is recycled if the scope is no longer active.
    suspend fun decodeBitmap(scope: CoroutineScope, image: RemoteImage, bytes: ByteArray) {
        val bitmap = X5.C_2.F(e6.d_2.c, S2.x(image, bytes, null, 12)) as Bitmap?
        if (!scope.isActive) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } else {
            image.onLoaded.invoke(bitmap)
        }
    }

    // Waits with exponential backoff (capped at one minute) before reconnecting.
    suspend fun reconnectWithBackoff(client: RemoteClient, first: String, second: String) {
        // Attempts are incremented before the delay is computed, so the first wait is 2^1 * 1000 =
        // 2000 ms. The sixth attempt gives 64000 ms, which is capped to 60000.
        val backoff = (Math.pow(2.0, (++client.reconnectAttempts).toDouble()) * 1000L).toLong()
        val delayMillis = if (backoff > 60000L) 60000L else backoff
        delay(delayMillis)
        // The flag is read after the delay, so turning auto-reconnect off during the wait stops
        // the connect.
        if (client.autoReconnect.value as Boolean) {
            client.connect(first, second)
        }
    }

    suspend fun collectDebounced(first: MutableIntState, second: MutableIntState, controller: AssistController) {
        val flow = q0.x.D(B0.d_2(first, second, 21))
        // Changes are debounced by 250 ms, so a burst of updates reaches the controller once.
        val debounced = a6.n_2.j(M3.f_2(flow, 9), 250L)
        debounced.collect(D3.l0_2(controller, 16))
    }

    suspend fun runCallFlow(mode: AssistMode, first: MutableState<*>, second: MutableState<*>) {
        // In any mode other than Call this returns without collecting.
        if (mode == AssistMode.Call) {
            val transform = X2.i(3, 8, null)
            val collector = Y2.b_2(first, second, 22)
            val flows = arrayOf<a6.g>(AssistStateHolder.stateFlow, AssistStateHolder.eventFlow)
            b6.c_2.a(a6.I(transform as L5.f_2, null), collector, flows)
        }
    }

    // Runs the callback if the message is still only sent after 1.5 seconds.
    suspend fun runAfterSentDelay(id: Int?, onTimeout: () -> Unit, status: MutableState<*>) {
        if (id == null) {
            return
        }
        // The status is read once, before the wait. Only a message still marked Sent at that
        // moment starts the timer.
        if (status.value as MessageStatus != MessageStatus.Sent) {
            return
        }
        delay(1500L)
        // The callback fires only if a session is still active after the 1.5 s wait.
        if (AssistSession.isActive()) {
            onTimeout.invoke()
        }
    }
}
