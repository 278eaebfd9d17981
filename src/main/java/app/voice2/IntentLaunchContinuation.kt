/*
 * Runs a suspending action for a resumed session, chosen by a fixed id. Any nonzero id runs the
 * map's command string through DispatchRunnable. Id 0 treats the map's intent_uri as an intent
 * request: it posts an Executing line to the session's status sensor, asks IntentLauncher for a
 * launch mode, then starts an activity, sends a broadcast or opens the URI. Afterwards it posts a
 * SUCCESS or FAILED summary to the same sensor. Exceptions thrown while launching are caught and
 * turned into failed IntentResult values that reach only the status text and the log.
 */
package app.voice2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.dispatch2.DispatchRunnable
import app.compat.IntentResult
import app.launch.IntentLauncher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IntentLaunchContinuation(
    private val launcher: SessionResume,
    private val id: Int,
) : suspend (Map<String, Any?>) -> Unit {
    override suspend fun invoke(data: Map<String, Any?>) {
        val c = launcher
        var transcript = ""
        val b = data
        if (id != 0) {
            // A missing or non-string command becomes an empty string and is still dispatched.
            val command = b["command"] as? String ?: ""
            DispatchRunnable.execute(c.context, command)
            return
        }
        // A missing, non-string or all-whitespace intent_uri leaves the transcript empty, which
        // appears as (empty) in the status line.
        val intentUri = b["intent_uri"] as? String
        val stringLength = intentUri?.trim()?.toString()
        if (stringLength != null) {
            transcript = stringLength
        }
        val displayDesc = if (transcript.isEmpty()) "(empty)" else transcript
        // The timestamp is taken once, so the Executing line and the final summary carry the same
        // time.
        val timestamp = SimpleDateFormat(
            "HH:mm:ss",
            Locale.getDefault(),
        ).format(Date())
        // With no status sensor on the session, both status updates are skipped, but the launch
        // still runs.
        val intent = c.statusSensor
        if (intent != null) {
            intent.setState("[$timestamp] Executing: $displayDesc")
        }
        val intentLauncher = c.context
        val trimmed = transcript.trim()
        val text = if (trimmed == null) "" else trimmed
        val mode = ""
        val action = ""
        val packageName = ""
        val intentClass = ""
        val type = ""
        val extras = ""
        // Builds a semicolon-separated description used in logs and failure results; for a uri of
        // foo:bar it reads "uri=foo:bar;". With nothing to launch it is the marker "empty", which
        // skips launching entirely.
        val sb = if (text.isBlank() && action.isBlank() && packageName.isBlank()) {
            "empty"
        } else {
            StringBuilder().run {
                if (!mode.isBlank()) {
                    append("mode=$mode;")
                }
                if (!text.isBlank()) {
                    append("uri=$text;")
                }
                if (!action.isBlank()) {
                    append("action=$action;")
                }
                if (!packageName.isBlank()) {
                    append("package=$packageName;")
                }
                if (!intentClass.isBlank()) {
                    append("class=$intentClass;")
                }
                if (!type.isBlank()) {
                    append("type=$type;")
                }
                if (!extras.isBlank()) {
                    append("extras=${extras.take(80)};")
                }
                toString()
            }
        }
        val intentResult = if (sb == "empty") {
            IntentResult("Empty intent request", "", false)
        } else {
            try {
                val launchMode = IntentLauncher.resolveMode(
                    text,
                    mode,
                    action,
                    packageName,
                    intentClass,
                    type,
                    extras,
                )
                // Branches on the ordinal of the resolved mode: 0 launches an activity, 1 sends a
                // broadcast that also carries extras, 2 opens the URI. Whatever the launcher
                // returns becomes the outcome.
                when (launchMode.ordinal) {
                    0 -> IntentLauncher.launchActivity(
                        intentLauncher,
                        text,
                        action,
                        packageName,
                        intentClass,
                        type,
                    )
                    1 -> IntentLauncher.sendBroadcast(
                        intentLauncher,
                        text,
                        action,
                        packageName,
                        intentClass,
                        type,
                        extras,
                    )
                    2 -> IntentLauncher.openUri(intentLauncher, text)
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (exception: ActivityNotFoundException) {
                Log.e("IntentLauncher", "Activity not found: $sb", exception)
                // For a non-broadcast request, the code tries to recover a package name. A
                // package=... segment works, e.g. "intent:#Intent;package=foo.bar;end" gives
                // foo.bar, and so does a whole text shaped like a dotted package such as foo.bar.
                // The store details page for that package is then opened.
                val errorMessage = if (
                    !text.isBlank() &&
                    !text.startsWith("broadcast:", ignoreCase = true)
                ) {
                    val baseMessage = exception.message ?: "Activity not found"
                    val launchFound = Regex("package=([^;]+)").find(text)
                    val packageNameFromUri = if (launchFound != null) {
                        launchFound.groupValues[1]
                    } else {
                        val packageNamePattern = Regex(
                            "^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$",
                            RegexOption.IGNORE_CASE,
                        )
                        if (packageNamePattern.matches(text)) {
                            text
                        } else {
                            null
                        }
                    }
                    if (packageNameFromUri != null) {
                        try {
                            intentLauncher.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageNameFromUri")).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                },
                            )
                            IntentResult("App not installed, opened store: $packageNameFromUri", text, false)
                        } catch (e: Exception) {
                            // If the store page cannot be opened either, the original not-found
                            // message is kept.
                            IntentResult(baseMessage, text, false)
                        }
                    } else {
                        IntentResult(baseMessage, text, false)
                    }
                } else {
                    // Blank or broadcast-prefixed requests report the not-found message against
                    // the description string instead of the text.
                    IntentResult(exception.message ?: "Activity not found", sb, false)
                }
                errorMessage
            } catch (exception: Exception) {
                Log.e("IntentLauncher", "Failed intent request: $sb", exception)
                IntentResult(exception.message ?: "Unknown error", sb, false)
            }
        }
        // Every request ends with exactly one summary line, the empty request included.
        val summary = if (intentResult.isSuccess) {
            "[$timestamp] SUCCESS: ${intentResult.message}"
        } else {
            "[$timestamp] FAILED: ${intentResult.message}"
        }
        val intent2 = c.statusSensor
        if (intent2 != null) {
            intent2.setState(summary)
        }
    }
}
