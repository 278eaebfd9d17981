/*
 * Eight unrelated coroutine bodies live in one suspend-lambda class, and the integer state chosen
 * by the constructor picks which one runs. Constructors store captured values in payload, input
 * and source, and each state gives these fields a different meaning and type. create copies them
 * into a fresh instance bound to a new continuation. invoke calls create and then invokeSuspend
 * directly. The casts in invokeSuspend and create must therefore match the constructor that built
 * the instance, or they throw ClassCastException.
 */
package app.ha.tasks

import android.content.Context
import android.content.res.Configuration
import android.media.RingtoneManager
import android.util.Log
import com.example.ava.openwakeword.OpenWakeWordDetector
import com.example.ava.ui.SystemBarsHelper
import com.example.ava.ui.SystemBarsMode
import app.ava.work.HaApi
import app.ava.work.HaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.SuspendLambda
import app.lyrics.LyricsResult
import net.ConnectedState
import org.json.JSONObject
import ui.textfield.ApplyChangeAction
import ui.textfield.PaneMode
import app.voice.ui.RailContent
import state.MutableState
import view.PaneTarget
import java.util.Locale
import kotlin.coroutines.Continuation

class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    // --- Variables capturées ---
    var payload: Any? = null
    val input: Any?
    val source: Any?

    // --- Identifiant de cas ---
    val state: Int

    /**
     * Builds state 2 from a map of modes to label strings. payload stays null here and is filled
     * from the value passed to create.
     */
    constructor(completion: Continuation<Any?>?, context: Context, map: LinkedHashMap<*, *>) : super(2, completion) {
        this.state = 2
        this.input = map
        this.source = context
    }

    /**
     * Builds state 5: first goes to input and second to payload, and both reach LyricsResult.save
     * in that order.
     */
    constructor(context: Context, first: String, second: String, completion: Continuation<Any?>?) : super(2, completion) {
        this.state = 5
        this.source = context
        this.input = first
        this.payload = second
    }

    /**
     * Used for states 3 and 6, whose payload is set afterwards from create's value.
     */
    constructor(source: Any?, input: Any?, completion: Continuation<Any?>?, k: Int) : super(2, completion) {
        this.state = k
        this.source = source
        this.input = input
    }

    /**
     * Used for states 0, 1, 4 and the fallback branch, which capture all three values up front.
     */
    constructor(payload: Any?, source: Any?, input: Any?, completion: Continuation<Any?>?, k: Int) : super(2, completion) {
        this.state = k
        this.payload = payload
        this.source = source
        this.input = input
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (this.state) {
            0 -> {
                // Copies the given list so the captured one is not mutated. Existing entries stay
                // first, and each ringtone is appended after them.
                return (payload as List<Pair<String, String>>).toMutableList().apply {
                    val manager = RingtoneManager(source as Context)
                    // The bit-OR asks the manager for notification and alarm sounds together.
                    manager.setType(RingtoneManager.TYPE_NOTIFICATION or RingtoneManager.TYPE_ALARM)
                    val cursor = manager.cursor
                    val label = input as String

                    // use closes the cursor even if a read throws.
                    cursor.use {
                        while (it.moveToNext()) {
                            val name = it.getString(1)
                            val uri = manager.getRingtoneUri(cursor.position).toString()
                            // A null title falls back to the captured label, so every row still
                            // yields a pair with its URI.
                            add(Pair(name ?: label, uri))
                        }
                    }
                }
            }
            1 -> {
                val detector = payload as OpenWakeWordDetector
                val pcm = source as ShortArray
                val modelId = input as String
                return detector.scoreOfflinePcm(pcm, modelId)
            }
            2 -> {
                var found: SystemBarsMode? = null
                val barValue = payload as String
                val barMap = input as LinkedHashMap<SystemBarsMode, String>

                // The first map entry whose label equals the requested value wins, and the scan
                // stops there.
                for (entry in barMap) {
                    if (entry.value == barValue) {
                        found = entry.key
                        break
                    }
                }

                // Falls back to fixed keys when the map has no match. For example, "hide_nav"
                // gives HIDE_NAV, while an unknown string gives null, so nothing is saved or
                // applied.
                val mode = found ?: when (barValue) {
                    "show" -> SystemBarsMode.SHOW
                    "hide_both" -> SystemBarsMode.HIDE_BOTH
                    "hide_status" -> SystemBarsMode.HIDE_STATUS
                    "hide_nav" -> SystemBarsMode.HIDE_NAV
                    else -> null
                }

                if (mode != null) {
                    val ctx = source as Context
                    // apply() writes the preference asynchronously. The mode's value string is
                    // stored, not the raw input.
                    ctx.applicationContext.getSharedPreferences("ava_home_prefs", 0).edit()
                        .putString("system_bars_mode", mode.value).apply()

                    // Runs only while the helper still holds an activity. Bars and the listener
                    // are re-applied for the current orientation.
                    SystemBarsHelper.activityRef?.get()?.let { act ->
                        val isLandscape = act.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        SystemBarsHelper.applyActivityBars(act, isLandscape)
                        SystemBarsHelper.updateBarListener(act, isLandscape)
                    }
                }
                return unit
            }
            3 -> {
                val connection = source as ConnectedState
                val assetPath = input as String
                // Exceptions from the call or from reading the body are captured here, logged
                // below, and turned into a null result.
                val outcome = runCatching {
                    HaManager.httpClient.newCall(connection).execute().use { response ->
                        if (!response.isSuccessful) {
                            Log.w("HaManager", "camera_proxy $assetPath -> ${response.code}")
                            null
                        } else {
                            val typeHeader = response.header("Content-Type") ?: ""
                            // Drops parameters and normalises case: "Image/JPEG; charset=x"
                            // becomes "image/jpeg".
                            val mime = typeHeader.substringBefore(';').trim().lowercase(Locale.ROOT)
                            val bytes = response.body?.bytes()

                            // A null or empty body, or any text, JSON or HTML type, yields null.
                            // Only other non-empty bodies are returned as bytes.
                            when {
                                bytes == null || bytes.isEmpty() -> null
                                mime.startsWith("text/") || mime.contains("json") || mime.contains("html") -> {
                                    Log.w("HaManager", "camera_proxy $assetPath content-type=$mime")
                                    null
                                }
                                else -> bytes
                            }
                        }
                    }
                }
                outcome.exceptionOrNull()?.let { e ->
                    Log.w("HaManager", "camera_proxy $assetPath failed: ${e.message}")
                }
                return outcome.getOrNull()
            }
            4 -> {
                // The body is read as a string before any status check, so it can appear in the
                // warning log. The result is always a Pair of the status code and a JSONObject or
                // null.
                return (payload as HaApi).httpClient.newCall(source as ConnectedState).execute().use { response ->
                    val status = response.code
                    val bodyStr = response.body?.string() ?: ""

                    // A 404 returns without logging, unlike other failure codes.
                    if (status == 404) {
                        Pair(Integer(404), null)
                    } else if (!response.isSuccessful) {
                        Log.w("HaWsClient", "REST GET $input -> $status $bodyStr")
                        Pair(Integer(status), null)
                    } else if (bodyStr.isBlank()) {
                        Pair(Integer(status), null)
                    } else {
                        // A non-blank body that is not valid JSON makes JSONObject throw out of
                        // this call.
                        Pair(Integer(status), JSONObject(bodyStr))
                    }
                }
            }
            5 -> {
                val context = this.source as Context
                LyricsResult.save(context, input as String, payload as String)
                // Refresh follows the save so it sees the stored lyrics.
                LyricsResult.refresh(context)
                return unit
            }
            6 -> {
                val job = payload as CoroutineScope
                val state = input as PaneMode
                val target = source as PaneTarget

                // Launches two jobs in the same scope with modes 1 and 2. Only the second Job is
                // returned.
                job.launch(block = ApplyChangeAction(target, state, null, 1))
                return job.launch(block = ApplyChangeAction(target, state, null, 2))
            }
            else -> {
                val previousState = source as MutableState<String?>
                val nowPlayingIcon = RailContent.nowPlayingIcon
                // Writes the list only while the previous state is null, so a later call cannot
                // overwrite it once it holds a value.
                if (previousState.value == null) {
                    val resultState = input as MutableState<List<*>>
                    resultState.value = payload as List<*>
                }
                return unit
            }
        }
    }

    /**
     * Only states 2, 3 and 6 keep the incoming value, storing it as payload. The other states
     * ignore it and reuse their captured payload.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (this.state) {
            0 -> SuspendTask(payload as List<*>, source as Context, input as String, completion as Continuation<Any?>, 0)
            1 -> SuspendTask(payload as OpenWakeWordDetector, source as ShortArray, input as String, completion as Continuation<Any?>, 1)
            2 -> SuspendTask(completion as Continuation<Any?>, source as Context, input as LinkedHashMap<*, *>).also { it.payload = value }
            3 -> SuspendTask(source as ConnectedState, input as String, completion as Continuation<Any?>, 3).also { it.payload = value }
            4 -> SuspendTask(payload as HaApi, source as ConnectedState, input as String, completion as Continuation<Any?>, 4)
            5 -> SuspendTask(source as Context, input as String, payload as String, completion as Continuation<Any?>)
            6 -> SuspendTask(source as PaneTarget, input as PaneMode, completion as Continuation<Any?>, 6).also { it.payload = value }
            else -> SuspendTask(payload as List<*>, source as MutableState<*>, input as MutableState<*>, completion as Continuation<Any?>, 7)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a String for state 2 and a CoroutineScope for every other
        // state, or the cast throws.
        val value = if (this.state == 2) p1 as String else p1 as CoroutineScope
        // Runs the body at once on the new instance. Unit is passed as the resume result, which no
        // branch reads.
        return (create(value, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
    }

}
