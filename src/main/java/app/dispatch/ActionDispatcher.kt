/*
 * Maps an integer kind to one of many unrelated behaviours, casting the stored target and each
 * call argument to the types that branch needs. Some branches launch coroutines on a scope the
 * target owns. Others forward to a callback, compare identities or strings, or fold incoming data
 * into a fresh ClientState copy. Kinds 26 and 27 build that copy through the private helpers,
 * replacing a field only when its flag or JSON key is present. A target or argument of the wrong
 * type fails with ClassCastException at the cast. Any kind not listed, 0 included, falls to the
 * else branch, which expects a ClientConfig.
 */
package app.dispatch

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import app.actions.MicMuteTask
import app.jalnovia.JalnoViaManager
import app.jalnovia.SetAuthTokenAction
import app.ava.work.CacheEntry
import app.ava.work.HaBluetoothScanSync
import app.ava.work.HaApi
import app.ava.work.ResumableTask
import app.media.ServiceTask
import app.voice2.AudioPlayer
import app.voice2.CameraFeatureHost
import app.voice2.VoiceEventData
import com.example.ava.microwakeword.WakeWordFlagFunction
import com.example.ava.touchpad.PlaybackCheckAction
import com.example.esphomeproto.api.VoiceAssistantEventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import velravo.ClientConfig
import velravo.ClientSocketHandle
import velravo.ClientState
import velravo.VelravoClient
import velravo.ServerSettings
import org.json.JSONArray
import org.json.JSONObject

/** Single-argument function whose behaviour is selected by [kind] and which acts on [target]. */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The middle argument is discarded, so this builds the same dispatcher as the primary
     * constructor.
     */
    constructor(target: Any?, ignored: Any?, kind: Int) : this(target, kind)

    /**
     * Most kinds return Unit. Kinds 3, 8, 25 to 28 and the default branch return a result.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The launch call returns right away, so the dispatcher yields Unit before MicMuteTask has
        // run.
        1 -> {
            (target as CoroutineScope).launch { MicMuteTask(arg as Boolean).run() }
            Unit
        }
        3 -> {
            val value = target as Runnable
            val other = arg as Runnable
            // This is reference identity, not equals: it is true only when arg is the very
            // Runnable instance held as target.
            other === value
        }
        4 -> {
            (target as ValueCallback<Array<Uri>?>).onReceiveValue(arg as Array<Uri>?)
            Unit
        }
        // Both bundle keys are always written. A missing code becomes "unknown" and a missing
        // message becomes an empty string.
        6 -> {
            val value = target as VoiceAssistantEventResponse
            val m = arg as Bundle
            m.putString("error_code", VoiceEventData.findData(value, "code") ?: "unknown")
            m.putString("error_message", VoiceEventData.findData(value, "message") ?: "")
            Unit
        }
        7 -> {
            val value = target as CameraFeatureHost
            val imageBytes = arg as ByteArray
            // A frame is dropped unless forwardFrames is set and onFrame is non-null.
            if (value.forwardFrames) value.onFrame?.invoke(imageBytes)
            Unit
        }
        8 -> {
            val value = target as AudioPlayer
            val id = arg as String
            // With tokenMode true the match ignores case. A null token never equals the non-null
            // id, so the result is then false.
            val token = value.tokenProvider?.invoke() as String?
            id.equals(token, ignoreCase = value.tokenMode)
        }
        11 -> {
            val value = target as CacheEntry
            value.scope.launch(block = ServiceTask(value, arg as JSONObject))
            Unit
        }
        12 -> {
            val value = target as HaBluetoothScanSync
            value.scope.launch(block = ResumableTask(value, arg as JSONObject))
            Unit
        }
        13 -> {
            val value = target as (String, String, String) -> Unit
            val event = arg as JSONObject
            // Without an "event" object in the message, no callback is made.
            val change = event.optJSONObject("event")
            // "a" holds added entities, "c" changed ones ("+" set, "-" removed attributes), "r" removed ids
            change?.let { eventObj ->
                val addObj = eventObj.optJSONObject("a")
                if (addObj != null) {
                    val keys = addObj.keys()
                    while (keys.hasNext()) {
                        val type = keys.next()
                        val stateObj = addObj.optJSONObject(type) ?: continue
                        // Each key under "a" is passed with its object to HaApi.dispatchState
                        // together with the callback. Keys whose value is not an object are
                        // skipped.
                        HaApi.dispatchState(type, stateObj, value)
                    }
                }

                val updateObj = eventObj.optJSONObject("c")
                if (updateObj != null) {
                    val keys = updateObj.keys()
                    while (keys.hasNext()) {
                        val type = keys.next()
                        val stateObj = updateObj.optJSONObject(type) ?: continue
                        // Attributes under "+" are dispatched the same way as added entries.
                        stateObj.optJSONObject("+")?.let { HaApi.dispatchState(type, it, value) }
                        val removeObj = stateObj.optJSONObject("-")
                        val removedIdentifiers = removeObj?.optJSONArray("a")
                        if (removedIdentifiers != null) {
                            for (i in 0 until removedIdentifiers.length()) {
                                val a = removedIdentifiers.optString(i)
                                // Each removed attribute is reported as (key, attribute, ""), and
                                // blank names are ignored. For example,
                                // "c":{"x":{"-":{"a":["brightness"]}}} calls
                                // value("x","brightness","").
                                if (!a.isBlank()) value.invoke(type, a, "")
                            }
                        }
                    }
                }

                val removeObj = eventObj.optJSONArray("r")
                if (removeObj != null) {
                    for (i in 0 until removeObj.length()) {
                        val a = removeObj.optString(i)
                        // Each removed id is reported with an empty second argument and
                        // "unavailable" as the third. For example, "r":["light.k"] gives
                        // value("light.k","","unavailable").
                        if (!a.isBlank()) value.invoke(a, "", "unavailable")
                    }
                }
            }
            Unit
        }
        14 -> {
            val value = target as PlaybackCheckAction
            // The Boolean cast only checks the argument's type; its value is not used.
            arg as Boolean
            value.invoke()
            Unit
        }
        15 -> {
            val value = target as (() -> Any?)?
            arg as Boolean
            // A null target makes this kind a no-op.
            value?.invoke()
            Unit
        }
        16 -> {
            (target as WakeWordFlagFunction).invoke(arg as Boolean)
            Unit
        }
        19 -> {
            val value = target as JalnoViaManager
            // SetAuthTokenAction runs inside the manager's coroutine, so the token is applied
            // after this call returns.
            value.scope.launch { value.SetAuthTokenAction(arg as String) }
            Unit
        }
        // The result of sendText is returned as the dispatcher's result.
        25 -> {
            (target as ClientSocketHandle).sendText(arg as String)
        }
        26 -> {
            val value = target as ServerSettings
            applyServerSettings(settings = value, state = arg as ClientState)
        }
        27 -> {
            val value = target as JSONObject
            applyMetadataJson(metadata = value, state = arg as ClientState)
        }
        28 -> {
            val value = target as JSONArray
            // org.json getString throws JSONException if the index is out of range.
            value.getString(arg as Int)
        }
        else -> {
            // Only mode, offset and updatedAt are taken from the config, and every other state
            // field is kept.
            val value = target as ClientConfig
            (arg as ClientState).copy(mode = value.mode, offset = value.offset, updatedAt = value.updatedAt)
        }
    }

    private fun applyServerSettings(settings: ServerSettings, state: ClientState): ClientState {
        // Each *Set flag decides whether its field is touched, so a field whose flag is clear
        // keeps its old value. A set flag with a null value falls back to a default: volume null
        // gives 100.
        val state2 = if (settings.volumeSet) {
            val current = settings.volume
            state.copy(volume = current ?: 100)
        } else state

        // A set flag with a null muted value gives false.
        val state3 = if (settings.mutedSet) {
            val current = settings.muted
            state2.copy(muted = current ?: false)
        } else state2

        // These three fields are copied as they are, null included, with no default.
        val state4 = if (settings.playerNameSet) state3.copy(playerName = settings.playerName) else state3
        val state5 = if (settings.repeatModeSet) state4.copy(repeatMode = settings.repeatMode) else state4
        return if (settings.shuffleSet) state5.copy(shuffle = settings.shuffle) else state5
    }

    private fun applyMetadataJson(metadata: JSONObject, state: ClientState): ClientState {
        var current = state
        // has() separates an absent key, which keeps the old value, from a present key, which
        // replaces it.
        if (metadata.has("timestamp")) {
            current = current.copy(timestamp = metadata.getLong("timestamp"))
        }
        if (metadata.has("title")) {
            val value = VelravoClient.optStringOrNull(metadata, "title")
            current = current.copy(title = value)
        }
        if (metadata.has("artist")) {
            val value = VelravoClient.optStringOrNull(metadata, "artist")
            current = current.copy(artist = value)
        }
        if (metadata.has("album")) {
            val value = VelravoClient.optStringOrNull(metadata, "album")
            current = current.copy(album = value)
        }
        if (metadata.has("album_artist")) {
            val value = VelravoClient.optStringOrNull(metadata, "album_artist")
            current = current.copy(albumArtist = value)
        }
        if (metadata.has("year")) {
            // An explicit JSON null clears year. A value that is not a number turns into optInt's
            // default of 0.
            val value = if (metadata.isNull("year")) null else metadata.optInt("year")
            current = current.copy(year = value)
        }
        if (metadata.has("track")) {
            val value = if (metadata.isNull("track")) null else metadata.optInt("track")
            current = current.copy(track = value)
        }
        if (metadata.has("artwork_url")) {
            val value = VelravoClient.optStringOrNull(metadata, "artwork_url")
            current = current.copy(artworkUrl = value)
        }
        if (metadata.has("progress")) {
            val progress = metadata.optJSONObject("progress")
            // Sub-keys missing from the progress object default to 0. A progress value that is not
            // an object clears all three fields.
            current = if (progress != null) {
                current.copy(
                    trackProgress = progress.optLong("track_progress"),
                    trackDuration = progress.optLong("track_duration"),
                    playbackSpeed = progress.optInt("playback_speed"),
                )
            } else {
                current.copy(trackProgress = null, trackDuration = null, playbackSpeed = null)
            }
        }
        if (metadata.has("repeat")) {
            val value = VelravoClient.optStringOrNull(metadata, "repeat")
            // The repeat string is parsed only when it is non-null. Otherwise repeatMode becomes
            // null.
            val repeatMode = value?.let { VelravoClient.parseRepeatMode(it) }
            current = current.copy(repeatMode = repeatMode)
        }
        if (metadata.has("shuffle")) {
            // An explicit JSON null clears shuffle rather than keeping the previous value.
            current = if (metadata.isNull("shuffle")) {
                current.copy(shuffle = null)
            } else {
                current.copy(shuffle = metadata.optBoolean("shuffle"))
            }
        }
        return current
    }
}
