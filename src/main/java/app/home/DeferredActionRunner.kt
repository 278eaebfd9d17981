/*
 * Acts as a single-argument callback that casts its three captured values differently for each
 * mode. Mode 0 checks an array of permission names: if all are granted it runs a stored success
 * callback, otherwise it opens the main activity and hands the missing names to a stored handler.
 * Mode 1 completes a GeckoView file prompt from the picked URIs. Every call returns Unit.
 */
package app.home

import app.bridge2.ImeHost
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.example.ava.MainActivity
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class DeferredActionRunner(
    val stateA: Any?,
    val stateB: Any?,
    val holder: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * The arguments are reordered: the state becomes stateA, the host becomes stateB, the function
     * becomes holder, and mode is fixed at 6.
     */
    constructor(
        c2: ImeHost,
        d: (Any?) -> Any?,
        b: MutableState<Any?>,
    ) : this(b, c2, d, 6)

    constructor(
        o: Any?,
        b0: MutableState<Any?>,
        t0: MutableState<Any?>,
        mode: Int,
    ) : this(b0, o, t0, mode)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val t0 = stateA as MutableState<Any?>
                val t01 = stateB as MutableState<Any?>
                val context = holder as Context
                val permissions = value as Array<String>
                val missing = ArrayList<String>()
                for (perm in permissions) {
                    // Any result other than 0 (PERMISSION_GRANTED) counts the permission as
                    // missing. An empty array leaves nothing missing, so the success callback
                    // runs.
                    if (ContextCompat.checkSelfPermission(context, perm) != 0) missing.add(perm)
                }
                if (missing.isEmpty()) {
                    (t0.value as () -> Any?).invoke()
                } else {
                    Log.i("PermissionRequest", "No Activity host for ${missing.size} permission(s); opening app")
                    // Starting the activity may throw, so a failure is only logged and the
                    // missing-permission callback still runs.
                    runCatching {
                        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    }.onFailure { Log.w("PermissionRequest", "Could not open app for permissions", it) }
                    (t01.value as (Any?) -> Any?).invoke(missing.toTypedArray())
                }
            }
            1 -> {
                val result = stateA as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>
                val prompt = stateB as GeckoSession.PromptDelegate.FilePrompt
                val host = holder as ImeHost
                val uris = value as Array<Uri>?
                try {
                    // A null or empty selection dismisses the prompt. One URI uses the single
                    // confirm overload and several URIs use the array overload. Any exception
                    // falls back to dismiss, so the result is still completed.
                    if (uris == null || uris.isEmpty()) {
                        result.complete(prompt.dismiss())
                    } else if (uris.size == 1) {
                        result.complete(prompt.confirm(host.context, uris[0]))
                    } else {
                        result.complete(prompt.confirm(host.context, uris))
                    }
                } catch (e: Exception) {
                    Log.w("GeckoEngineSurface", "Failed to complete file prompt", e)
                    result.complete(prompt.dismiss())
                }
            }
            // Modes 2, 3, 5, 6, 7 and the rest wait in DeferredActionRunner.waiting.kt.
            else -> {}
        }
        return Unit
    }
}
