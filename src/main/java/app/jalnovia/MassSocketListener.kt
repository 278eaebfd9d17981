/*
 * Handles one WebSocket connection for the client. It turns each text frame into a handshake call,
 * a completed request future or an emitted server event. Callbacks first compare their generation
 * with the client's current one, so a replaced socket does nothing. Failures and closes update
 * state and ask the client to reconnect, while parse errors are only logged.
 */
package app.jalnovia

import android.util.Log
import errors.MassApiException
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class MassSocketListener(private val generation: Int, private val client: JalnoViaClient) : WebSocketListener() {
  override fun onOpen(webSocket: WebSocket, response: Response) {
    if (generation != client.socketGeneration.get()) return
    Log.d("JalnoViaClient", "WebSocket opened")
  }

  override fun onMessage(webSocket: WebSocket, text: String) {
    if (generation != client.socketGeneration.get()) return
    val events = client.events
    try {
      val parsed = JSONObject(text)
      // Keys are checked in order, so a frame with both server_id and message_id counts only as a
      // handshake, and frames with none of the keys are ignored.
      when {
        parsed.has("server_id") -> {
          val serverVersion = parsed.optString("server_version", parsed.optString("version", "?"))
          Log.i("JalnoViaClient", "Server handshake v$serverVersion")
          client.scope.launch {
            client.onServerHandshake(generation, serverVersion)
          }
        }
        parsed.has("message_id") -> {
          val msgId = parsed.optString("message_id")
          // Removing the entry completes each pending request at most once; replies with unknown
          // ids are dropped.
          val handler = client.pendingRequests.remove(msgId)
          if (handler != null) {
            if (parsed.has("error") || parsed.has("error_code")) {
              var err = parsed.optString("error")
              // An empty error falls back to details, then to Unknown error.
              if (err.isNullOrBlank()) err = parsed.optString("details", "Unknown error")
              val code = parsed.optInt("error_code", -1)
              val serverErr = MassApiException(err)
              handler.completeExceptionally(serverErr)
            } else {
              handler.complete(parsed)
            }
          }
        }
        parsed.has("event") -> {
          val evtName = parsed.optString("event")
          val objIdRaw = parsed.optString("object_id")
          val objId = objIdRaw.takeIf { !it.isNullOrBlank() }
          val dataObj = if (parsed.has("data") && !parsed.isNull("data")) parsed.get("data") else null
          // Non-object data becomes a number when possible: 5 or the string 5 gives 5.0, while a
          // non-numeric string gives null.
          val evt = when(dataObj) {
            is JSONObject -> ServerEvent(evtName, objId, dataObj, null)
            is Number -> ServerEvent(evtName, objId, null, dataObj.toDouble())
            is String -> ServerEvent(evtName, objId, null, dataObj.toDoubleOrNull())
            else -> ServerEvent(evtName, objId, null, null)
          }
          // tryEmit never suspends, so an event the flow cannot accept is dropped.
          events.tryEmit(evt)
        }
      }
    } catch (e: Exception) {
      Log.e("JalnoViaClient", "Parse error: ${e.message}")
    }
  }

  override fun onFailure(webSocket: WebSocket, failure: Throwable, response: Response?) {
    if (generation != client.socketGeneration.get()) return
    Log.e("JalnoViaClient", "WebSocket failure: ${failure.message}")
    client.connectionState.value = ErrorState(failure.message ?: "Connection failed")
    client.scheduleReconnect()
  }

  override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    // Answers the peer's close without a generation check, so stale sockets also finish closing.
    webSocket.close(code, reason)
  }

  override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
    if (generation != client.socketGeneration.get()) return
    Log.w("JalnoViaClient", "WebSocket closed: $code $reason")
    client.scheduleReconnect()
  }
}
