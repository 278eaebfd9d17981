/*
 * Gathers static helpers for several jobs: turning loose string fields into activity or broadcast
 * intents, rounding and clamping numbers, ASCII case handling, URL-safe Base64, classifying a face
 * crop with a TensorFlow Lite model, copying a bundled jar out of the assets, cleaning up mod
 * JSON, and rendering bold markdown. resolveLaunchType returns one of three LaunchType values,
 * which match the three launch helpers: launchUri, launchActivity and buildBroadcastIntent. Those
 * helpers share firstNonBlank and anyNotBlank for reading blank-or-missing fields. Gender
 * detection reads three mutable companion fields, so the model and flag must be set before
 * detectGender or detectGenderFromFace returns anything but UNKNOWN. The Gson parsers feed
 * normalizeManifest so that callers get non-null values.
 */
package app.ava.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.compat.BroadcastFields
import app.compat.IntentResult
import app.compat.LaunchType
import app.intent.IntentExtrasParser
import app.util.TextNormalizer
import com.example.ava.mods.ModManifest
import com.example.ava.mods.ModRegistry
import com.example.ava.mods.ModStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import face.FaceDetection
import face.Gender
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.random.Random
import org.tensorflow.lite.InterpreterApi

// Hosts shared static helpers; the base encoder and the members that reach library internals stand
// in AvaSupport.library.kt.
abstract class AvaSupport {

    companion object {
        /**
         * Read by detectGender on each call; while it is null the model is never run and the
         * output logits stay at zero.
         */
        @JvmField
        var interpreter: InterpreterApi? = null

        /**
         * Gate checked first by both gender helpers; while false they return UNKNOWN without
         * touching the bitmap.
         */
        @JvmField
        var modelLoaded: Boolean = false

        /**
         * Side length in pixels of the square model input; it sizes the scaled bitmap, the pixel
         * array and the input buffer alike, so changing it must match the loaded model.
         */
        @JvmField
        var inputSize: Int = 64

        /**
         * Uses half-open bracket notation because the callers treat the upper bound as exclusive.
         */
        @JvmStatic
        fun randomRangeErrorMessage(from: Number, until: Number): String {
            return "Random range is empty: [$from, $until)."
        }

        /**
         * Picks how a launch request is carried out from an explicit type string, or from which
         * fields are filled when the type is unrecognised.
         */
        @JvmStatic
        fun resolveLaunchType(
            uri: String,
            action: String,
            packageName: String,
            className: String,
            extras: String,
            mimeType: String,
            type: String,
        ): LaunchType {
            // The three broadcast type names return at once, while "activity" and
            // "command_activity" only fall out of the when and are settled by the URI check below
            // it.
            when (type) {
                "activity" -> {
                }
                "broadcast" -> return LaunchType.BROADCAST
                "broadcast_intent" -> return LaunchType.BROADCAST
                "command_activity" -> {
                }
                "command_broadcast_intent" -> return LaunchType.BROADCAST
                else -> {
                    // The prefix check ignores case, so "Broadcast:x" and "BROADCAST:x" both
                    // select a broadcast.
                    if (uri.startsWith("broadcast:", ignoreCase = true)) {
                        return LaunchType.BROADCAST
                    }
                    // An action plus a package, with no URI and no MIME type, is read as a
                    // broadcast. For example, action "x.Y" with package "p" gives BROADCAST.
                    if (!action.isBlank() && !packageName.isBlank() && uri.isBlank() && mimeType.isBlank()) {
                        return LaunchType.BROADCAST
                    }
                    // A URI together with any other field needs a structured intent, because
                    // launchUri would ignore those extra fields.
                    if (!uri.isBlank() && anyNotBlank(action, packageName, className, extras, mimeType)) {
                        return LaunchType.ACTIVITY_STRUCTURED
                    }
                    // A URI on its own is handed to launchUri.
                    if (!uri.isBlank()) {
                        return LaunchType.LAUNCH_URI
                    }
                    if (action.isBlank() && packageName.isBlank() && mimeType.isBlank()) {
                        return LaunchType.ACTIVITY_STRUCTURED
                    }
                    return LaunchType.ACTIVITY_STRUCTURED
                }
            }
            // For the explicit activity types, a URI with no other field is still launched as a
            // plain URI; anything else becomes a structured activity intent.
            if (!uri.isBlank() && !anyNotBlank(action, packageName, className, extras, mimeType)) {
                return LaunchType.LAUNCH_URI
            }
            return LaunchType.ACTIVITY_STRUCTURED
        }

        /**
         * Math.round on a double yields a Long, so values beyond the Int range are clamped first
         * to keep toInt from wrapping.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN has no integer meaning and is rejected outright rather than mapped to zero.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Example: 3.0E9 returns Int.MAX_VALUE instead of a wrapped negative number.
            if (value > 2.147483647E9) {
                return Int.MAX_VALUE
            }
            if (value < -2.147483648E9) {
                return Int.MIN_VALUE
            }
            // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
            return Math.round(value).toInt()
        }

        /**
         * Math.round(Float) already returns an Int and saturates at the Int bounds, so only NaN
         * needs a check here.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Math.round(Double) saturates at the Long bounds, so infinities come back as
         * Long.MAX_VALUE or Long.MIN_VALUE.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Both bounds are inclusive and min must not exceed max. A NaN value fails both
         * comparisons and comes back unchanged.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, min: Double, max: Double): Double {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Float twin of coerceInDouble, with the same inclusive bounds and the same empty-range
         * check.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, min: Float, max: Float): Float {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Used by detectGenderFromFace to keep crop edges inside the bitmap. Example: value 250
         * with range 0..199 gives 199.
         */
        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Long twin of coerceInInt, with the same precondition that min is at most max.
         */
        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * The declared return type is Comparable<*>, so callers must cast the result back to Dp.
         */
        @JvmStatic
        fun coerceInDp(value: Dp, min: Dp, max: Dp): Comparable<*> {
            // Uses the type's own compareTo, so the same inverted-range rule applies to Dp
            // values.
            if (min.compareTo(max) > 0) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value.compareTo(min) < 0) {
                return min
            }
            if (value.compareTo(max) > 0) {
                return max
            }
            return value
        }

        /**
         * Delegates ordering to the range's own lessThanOrEquals, so floating-point range
         * semantics decide the edge cases.
         */
        @JvmStatic
        fun coerceInRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
            // An empty float range, such as 2f..1f, throws before any comparison is made.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            // This pair of checks means value is strictly below start. Example: 0f..1f with -0.5f
            // gives 0f.
            if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) {
                return range.start
            }
            // Likewise, value strictly above the end is clamped. Example: 0f..1f with 1.5f gives
            // 1f.
            return if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) {
                range.endInclusive
            } else {
                value
            }
        }

        /**
         * Builds an explicit or implicit activity intent from separate string fields. It reports
         * failure through IntentResult only when no package is given and nothing resolves.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun launchActivity(context: Context, uri: String, action: String, packageName: String, className: String, extras: String, mimeType: String): IntentResult {
            // Every field is optional; a blank string means "not set" throughout.
            val intent =  Intent()
            // Set the action
            if(!action.isBlank()) {
                intent.action = action
            }
            // Parse the URI
            val data: Uri? = if(uri.isNotBlank()) Uri.parse(uri) else null
            // Set data and mime type based on what's provided
            if (data!=null || !mimeType.isBlank()) {
                // setDataAndType is used because setData and setType each clear the other; a blank
                // MIME type is passed as null.
                intent.setDataAndType(data, mimeType.ifBlank { null })
            }
            // Handle intent_package_name and intent_class_name
            if(className.isNotBlank() && !packageName.isBlank()) {
                // A component is set only when both the package and the class are present; a class
                // without a package is ignored.
                val componentName = ComponentName(packageName, className)
                intent.component = componentName
            }
            // Parse and apply extras
            if(extras.isNotBlank()) {
                // Extras are applied after data and component, so the parser sees the intent in
                // its final shape.
                IntentExtrasParser.applyExtras(extras, intent)
            }
            // NEW_TASK | REORDER_TO_FRONT
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // NEW_TASK is needed because the context may not be an activity.
            intent.addFlags(flags)
            // Resolve and launch
            if(!packageName.isBlank()) {
                // With a package, the resolve check is skipped; if nothing handles the intent, the
                // exception from startActivity is not caught here and reaches the caller.
                intent.setPackage(packageName)
                context.startActivity(intent)
            } else {
                // Without a package, the intent is resolved first so that an unhandled implicit
                // intent yields a failed IntentResult instead of an exception.
                if (intent.resolveActivity(context.packageManager)==null) {
                    val target = if (!action.isBlank()) action else uri
                    return IntentResult("No activity resolves this intent (need intent_package_name or a resolvable action/uri)", target, false)
                }
                context.startActivity(intent)
            }
            // The log line and result below are reached only after startActivity returned
            // normally.
            Log.i("IntentLauncher", "Successfully started activity: action=$action package=$packageName uri=$uri")
            val target = if (!action.isBlank()) action else uri
            return IntentResult("OK (activity)", target, true)
        }

        /**
         * Sends a broadcast described either by the separate fields or by a "broadcast:" URI.
         * Values parsed from the URI win over the fields, and the fields fill in what the URI
         * leaves out.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
        fun buildBroadcastIntent(context: Context, uri: String, action: String, packageName: String, className: String, extras: String): IntentResult {
            // payload keeps the raw URI unless the broadcast prefix is stripped below.
            var payload = uri
            val fields: BroadcastFields
            // A URI without the prefix is ignored here apart from the check itself, and the
            // separate fields are used as they are.
            if (!uri.startsWith("broadcast:", ignoreCase = true)) {
                fields = BroadcastFields(action, packageName, className, extras, null)
            } else {
                if (uri.startsWith("broadcast:", ignoreCase = true)) {
                    // The prefix "broadcast:" is 10 characters long, so substring(10) leaves only
                    // the body.
                    payload = uri.substring(10)
                }
                val body = payload.trim()
                // "broadcast:" followed only by spaces falls back to the separate fields.
                if (body.length == 0) {
                    fields = BroadcastFields(action, packageName, className, extras, null)
                } else if (!body.startsWith("intent:", ignoreCase = true) && !body.startsWith("intent:#Intent", ignoreCase = true)) {
                    // Decide whether the payload is a key=value query or a bare action
                    val isQuery: Boolean
                    // Without '?' or '&', a body counts as a query only if it is a single pair
                    // with one of the known keys. That keeps an action that happens to contain '='
                    // from being split.
                    if (!body.contains('?') && !body.contains('&')) {
                        val separator = body.indexOf('=')
                        if (separator > 0) {
                            val key = body.substring(0, separator)
                            isQuery = key == "action" || key == "package" || key == "class" || key == "extras" ||
                                key == "intent_action" || key == "intent_package_name" ||
                                key == "intent_class_name" || key == "intent_extras"
                        } else {
                            // With no '=', or '=' at index 0, the whole body is taken as a bare
                            // action.
                            isQuery = false
                        }
                    } else {
                        // With '?' or '&', any '=' anywhere makes the body a query.
                        isQuery = body.contains('=')
                    }
                    if (isQuery) {
                        // substringAfter returns the whole body when there is no '?', so
                        // "action=a.B&package=p" is parsed as pairs too. Parts with no key are
                        // dropped, and on a repeated key the last pair wins.
                        val params = body.substringAfter('?').split('&').mapNotNull { part ->
                            val separator = part.indexOf('=')
                            if (separator <= 0) {
                                null
                            } else {
                                val key = Uri.decode(part.substring(0, separator))
                                val value = Uri.decode(part.substring(separator + 1))
                                Pair(key, value)
                            }
                        }.toMap()
                        // The text before '?' may name the action. Example: "a.B?package=p" gives
                        // the head "a.B".
                        var head: String? = body.substringBefore('?')
                        // The head is kept only when a '?' exists and the head holds no '='. So
                        // "action=a.B" with no '?' yields no head, and its action comes from
                        // params.
                        if (!(body.contains('?') && !head!!.contains('='))) {
                            head = null
                        }
                        val decodedHead = if (head != null) Uri.decode(head) else null
                        // Priority for each field: the URI head, then the short key, then the long
                        // intent_ key, then the separate argument. Each value is trimmed.
                        fields = BroadcastFields(
                            firstNonBlank(decodedHead, params["action"], action),
                            firstNonBlank(params["package"], params["intent_package_name"], packageName),
                            firstNonBlank(params["class"], params["intent_class_name"], className),
                            firstNonBlank(params["extras"], params["intent_extras"], extras),
                            null,
                        )
                    } else {
                        // A bare body such as "a.B" becomes the action, and the other fields come
                        // from the arguments.
                        fields = BroadcastFields(body, packageName, className, extras, null)
                    }
                } else {
                    // "intent:" bodies go through the platform intent URI parser; a malformed body
                    // throws URISyntaxException to the caller.
                    val intent = Intent.parseUri(body, Intent.URI_INTENT_SCHEME)
                    var parsedAction = intent.action ?: ""
                    // A parsed intent with no action takes the action argument instead.
                    if (parsedAction.isBlank()) {
                        parsedAction = action
                    }
                    if (!parsedAction.isBlank()) {
                        intent.action = parsedAction
                    }
                    // The package comes from the intent's package, then from its component, and
                    // finally from the package argument.
                    var parsedPackage = intent.getPackage() ?: ""
                    if (parsedPackage.isBlank()) {
                        parsedPackage = intent.component?.packageName ?: ""
                    }
                    val resolvedPackage = if (parsedPackage.isBlank()) packageName else parsedPackage
                    val parsedClass = intent.component?.className ?: ""
                    val resolvedClass = if (parsedClass.isBlank()) className else parsedClass
                    // Only in this branch is the parsed intent kept, so its own extras and flags
                    // survive into the send path below.
                    fields = BroadcastFields(parsedAction, resolvedPackage, resolvedClass, extras, intent)
                }
            }
            // From here on, the branches meet. A parsed intent is patched in place, while
            // otherwise a fresh intent is built from the resolved fields.
            var effectivePackage = fields.packageName
            val targetClass = fields.className
            val targetExtras = fields.extras
            val targetAction = fields.action
            var sendIntent = fields.parsedIntent
            if (sendIntent != null) {
                if (!targetAction.isBlank()) {
                    val currentAction = sendIntent.action
                    if (currentAction == null || currentAction.isBlank()) {
                        sendIntent.action = targetAction
                    }
                }
                val currentPackage = sendIntent.getPackage()
                // A package is added only when the intent names neither a package nor a component,
                // so an explicit component from the URI is never overridden.
                if ((currentPackage == null || currentPackage.isBlank()) && sendIntent.component == null && !effectivePackage.isBlank()) {
                    sendIntent.setPackage(effectivePackage)
                }
                // A class can only be set together with a package. The intent's own package takes
                // precedence over the resolved one.
                if (!targetClass.isBlank() && sendIntent.component == null) {
                    val intentPackage = sendIntent.getPackage() ?: ""
                    if (!intentPackage.isBlank()) {
                        effectivePackage = intentPackage
                    }
                    if (effectivePackage.isBlank()) {
                        throw IllegalArgumentException("Broadcast URI requires a package when a class is set")
                    }
                    sendIntent.setClassName(effectivePackage, targetClass)
                }
                // For a parsed intent, extras come only from the argument, because the fields
                // built from the "intent:" body carry the extras argument unchanged.
                if (!targetExtras.isBlank()) {
                    IntentExtrasParser.applyExtras(targetExtras, sendIntent)
                }
                val finalPackage = sendIntent.getPackage()
                // An intent that is still implicit, and whose action starts with
                // "com.example.ava.", is bound to this app's own package.
                if ((finalPackage == null || finalPackage.isBlank()) && sendIntent.component == null) {
                    val finalAction = sendIntent.action
                    if ((finalAction ?: "").startsWith("com.example.ava.")) {
                        sendIntent.setPackage(context.packageName)
                    }
                }
            } else {
                // A fresh intent needs an action; a class alone is rejected.
                if (targetAction.isBlank()) {
                    throw IllegalArgumentException("Broadcast URI requires an action")
                }
                if (effectivePackage.isBlank()) {
                    // The same self-package rule applies here. Any other action without a package
                    // stays implicit.
                    effectivePackage = if (targetAction.startsWith("com.example.ava.")) context.packageName else ""
                }
                if (!targetClass.isBlank()) {
                    if (effectivePackage.isBlank()) {
                        throw IllegalArgumentException("Broadcast requires a package when a class is set")
                    }
                }
                // Extras are applied before package and class, matching the patched path's order
                // of action first and extras after.
                sendIntent = Intent(targetAction)
                if (!targetExtras.isBlank()) {
                    IntentExtrasParser.applyExtras(targetExtras, sendIntent)
                }
                if (!effectivePackage.isBlank()) {
                    sendIntent.setPackage(effectivePackage)
                }
                if (!targetClass.isBlank()) {
                    sendIntent.setClassName(effectivePackage, targetClass)
                }
            }
            // Activity-only flags don't belong on a broadcast
            sendIntent.flags = sendIntent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).inv()
            // The activity-only flags have already been cleared on the line above, because a
            // parsed "intent:" URI may carry them.
            context.sendBroadcast(sendIntent)
            // The log and result name the action, then the short component, then a fixed word.
            val logTarget = sendIntent.action ?: sendIntent.component?.flattenToShortString() ?: "broadcast"
            Log.i("IntentLauncher", "Successfully broadcast: $logTarget package=${sendIntent.getPackage()}")
            return IntentResult("OK (broadcast)", logTarget, true)
        }

        /**
         * Re-steps an IntRange. Example: 1..10 with step 3 gives 1, 4, 7, 10, and 1..9 gives 1, 4,
         * 7, because fromClosedRange trims the last element to one that is reachable.
         */
        @JvmStatic
        fun stepBy(range: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = range.first
            val last = range.last
            // An IntRange always has step 1, so signedStep equals step here.
            val signedStep = if (range.step <= 0) -step else step
            return IntProgression.fromClosedRange(first, last, signedStep)
        }

        /**
         * Maps the four rotation indices 0 to 3 to clockwise degrees in quarter turns; any other
         * value throws.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        /**
         * The daemon flag lets the process exit while the thread is still running. An exception
         * thrown by block goes to the thread's uncaught-exception handler, not to the caller.
         */
        @JvmStatic
        fun startDaemonThread(name: String, block: () -> Unit) {
            val thread = object : Thread() {
                override fun run() {
                    block()
                }
            }
            thread.isDaemon = true
            thread.name = name
            thread.start()
        }

        /**
         * Changes only A–Z. When there is nothing to change, the same String instance is returned,
         * and the char array is copied once, at the first uppercase letter.
         */
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val ch = value[i]
                if (ch >= 'A' && ch <= 'Z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'A' && current <= 'Z') {
                            // Flipping bit 0x20 switches the ASCII case. For example, 'A' (65)
                            // becomes 'a' (97).
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        /**
         * Mirror of toLowerCaseAscii for a–z; other characters, including non-ASCII letters, are
         * left untouched.
         */
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val ch = value[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'a' && current <= 'z') {
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        /**
         * Half-open range from..to-1. Because to - 1 would overflow when to is Int.MIN_VALUE, that
         * case returns the empty range directly.
         */
        @JvmStatic
        fun intRangeUntil(from: Int, to: Int): IntRange {
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(from, to - 1)
        }

        /**
         * Expects the URL-safe alphabet without padding or line breaks, the same flags
         * encodeBase64 writes. Null passes through, and malformed input makes the platform decoder
         * throw.
         */
        @JvmStatic
        fun decodeBase64(value: String?): ByteArray? {
            if (value == null) {
                return null
            }
            return Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        /**
         * Output can be fed straight back into decodeBase64; null passes through.
         */
        @JvmStatic
        fun encodeBase64(bytes: ByteArray?): String? {
            if (bytes == null) {
                return null
            }
            return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        /**
         * Classifies a whole bitmap with the shared interpreter and answers UNKNOWN unless the
         * two-class softmax is confident. Any exception is logged and also gives UNKNOWN.
         */
        @JvmStatic
        fun detectGender(bitmap: Bitmap): Gender {
            if (!modelLoaded) {
                return Gender.UNKNOWN
            }
            try {
                val scaleSize = inputSize
                val scaled = Bitmap.createScaledBitmap(bitmap, scaleSize, scaleSize, true)
                val bufferSize = inputSize
                // Four bytes per float times three channels per pixel. With the default size of
                // 64, that is 64*64*3*4 = 49152 bytes.
                val buffer = ByteBuffer.allocateDirect(bufferSize * 4 * bufferSize * 3)
                // Native byte order is used so that the interpreter can read the floats directly.
                buffer.order(ByteOrder.nativeOrder())
                val size = inputSize
                val pixelCount = size * size
                val pixels = IntArray(pixelCount)
                scaled.getPixels(pixels, 0, size, 0, 0, size, size)
                // Normalized RGB floats, one pixel after another
                for (i in 0 until pixelCount) {
                    val pixel = pixels[i]
                    // Each pixel is split into its red, green and blue bytes, and each byte is
                    // divided by 255 to give a value from 0 to 1; alpha is dropped.
                    buffer.putFloat((pixel shr 16 and 0xff) / 255.0f)
                    buffer.putFloat((pixel shr 8 and 0xff) / 255.0f)
                    buffer.putFloat((pixel and 0xff) / 255.0f)
                }
                // createScaledBitmap may return the source itself when no scaling is needed, and
                // the caller's bitmap must not be recycled.
                if (scaled != bitmap) {
                    scaled.recycle()
                }
                val output = arrayOf(FloatArray(2))
                // While interpreter is null the output stays 0 and 0, both scores become 0.5, and
                // the result is UNKNOWN.
                val model = interpreter
                if (model != null) {
                    model.run(buffer, output)
                }
                val logits = output[0]
                // Index 0 is read as male and index 1 as female, so the model's output order must
                // match.
                val maleLogit = logits[0]
                val femaleLogit = logits[1]
                // Softmax over the two logits
                val maleExp = Math.exp(maleLogit.toDouble()).toFloat()
                val femaleExp = Math.exp(femaleLogit.toDouble()).toFloat()
                var sum = maleExp + femaleExp
                // The floor on the sum guards the divisions when both exponentials underflow
                // toward zero.
                if (sum < 1e-06f) {
                    sum = 1e-06f
                }
                val maleScore = maleExp / sum
                val femaleScore = femaleExp / sum
                val max = Math.max(maleScore, femaleScore)
                val difference = Math.abs(maleScore - femaleScore)
                // A label is given only when the top score is at least 0.65 and the gap is at
                // least 0.2. Example: logits 1 and 0 give about 0.731 against 0.269, so the result
                // is MALE.
                if (!(max < 0.65f) && !(difference < 0.2f)) {
                    if (femaleScore > maleScore) {
                        return Gender.FEMALE
                    }
                    return Gender.MALE
                }
                return Gender.UNKNOWN
            } catch (e: Exception) {
                Log.e("GenderDetector", "Gender detection failed: " + e.message)
                return Gender.UNKNOWN
            }
        }

        /**
         * Crops a face box and classifies the crop. The box edges are multiplied by the bitmap
         * size, so they are taken as fractions of the width and height.
         */
        @JvmStatic
        fun detectGenderFromFace(bitmap: Bitmap, face: FaceDetection): Gender {
            if (!modelLoaded) {
                return Gender.UNKNOWN
            }
            try {
                val width = bitmap.width
                val height = bitmap.height
                val widthF = width.toFloat()
                // Example: width 200 and face.left 0.25 gives a left edge of 50, clamped to
                // 0..199.
                val left = coerceInInt((face.left * widthF).toInt(), 0, width - 1)
                val heightF = height.toFloat()
                val top = coerceInInt((face.top * heightF).toInt(), 0, height - 1)
                // Right and bottom are clamped to at least one pixel past left and top, so the
                // crop size is always at least 1.
                val right = coerceInInt((face.right * widthF).toInt(), left + 1, width)
                val bottom = coerceInInt((face.bottom * heightF).toInt(), top + 1, height)
                val cropWidth = right - left
                val cropHeight = bottom - top
                // A crop smaller than 10 pixels on either side is too small to classify and
                // returns UNKNOWN.
                if (cropWidth >= 10 && cropHeight >= 10) {
                    val crop = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight)
                    val result = detectGender(crop)
                    // The crop may be the input itself when it spans the whole image; only a new
                    // bitmap is recycled once detection returns.
                    if (crop !== bitmap) {
                        crop.recycle()
                    }
                    return result
                }
                return Gender.UNKNOWN
            } catch (e: Exception) {
                Log.e("GenderDetector", "detectGenderFromFace failed: " + e.message)
                return Gender.UNKNOWN
            }
        }

        // ASCII-only case-insensitive comparison
        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            // The identity check is a shortcut for the same instance; strings of different lengths
            // are never equal.
            val length = first.length
            if (first !== second) {
                if (length == second.length) {
                    for (i in 0 until length) {
                        val firstChar = first[i]
                        val secondChar = second[i]
                        if (firstChar != secondChar) {
                            // OR-ing with 0x20 lowercases an ASCII letter, and subtracting 97
                            // ('a') gives its index 0 to 25. Non-letters land outside that band,
                            // and negative results wrap to large char values.
                            val letter = ((firstChar.code or 0x20) - 97).toChar()
                            // A mismatch is forgiven only when both characters are the same
                            // letter. Example: 'A' and 'a' both give index 0, while '@' and '`'
                            // differ as characters and give index 65535, which is 26 or more and
                            // is rejected.
                            if (letter >= '\u001a' || letter != ((secondChar.code or 0x20) - 97).toChar()) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        // Copies the relay jar out of the assets when missing or its size differs
        @JvmStatic
        @Throws(IOException::class)
        fun extractSocketRelayJar(context: Context): File {
            // Uses app-specific external storage when it is available and falls back to internal
            // files.
            val externalFilesDir = context.getExternalFilesDir(null)
            val dir = externalFilesDir ?: context.filesDir
            val jar = File(dir, "ava-socket-relay.jar")
            // When openFd throws, the length is -1, and then only a missing jar causes a copy; a
            // jar that is already there is kept whatever its size.
            val assetLength = runCatching {
                context.assets.openFd("ava-socket-relay").use { it.length }
            }.getOrDefault(-1L)
            // The jar is rewritten when it is absent or when the known asset length differs from
            // the file's length.
            if (!jar.isFile || assetLength > 0L && jar.length() != assetLength) {
                context.assets.open("ava-socket-relay").use { input ->
                    FileOutputStream(jar).use { output ->
                        input.copyTo(output)
                    }
                }
                // setReadable(true, false) makes the file readable by every user, not just its
                // owner.
                jar.setReadable(true, false)
                return jar
            }
            return jar
        }

        /**
         * Trims each candidate and returns the first that is not blank, or "" when all are null or
         * blank. It is used to rank URI parameters above the fallback arguments.
         */
        @JvmStatic
        fun firstNonBlank(vararg values: String?): String {
            for (value in values) {
                val trimmed = value?.trim() ?: ""
                if (!trimmed.isBlank()) {
                    return trimmed
                }
            }
            return ""
        }

        /**
         * Bit 4 is IMAGE_CAPTURE, 1 is PREVIEW and 2 is VIDEO_CAPTURE, listed in that order.
         * Example: 5 gives "IMAGE_CAPTURE|PREVIEW", and 0 gives "".
         */
        @JvmStatic
        fun useCaseTypesToString(flags: Int): String {
            val names = ArrayList<String>()
            if ((flags and 4) != 0) {
                names.add("IMAGE_CAPTURE")
            }
            if ((flags and 1) != 0) {
                names.add("PREVIEW")
            }
            if ((flags and 2) != 0) {
                names.add("VIDEO_CAPTURE")
            }
            return names.joinToString("|")
        }

        /**
         * True when at least one of the five strings has non-whitespace content.
         */
        @JvmStatic
        fun anyNotBlank(first: String, second: String, third: String, fourth: String, fifth: String): Boolean {
            return !first.isBlank() || !second.isBlank() || !third.isBlank() || !fourth.isBlank() || !fifth.isBlank()
        }

        /**
         * Opens a single URI string. It handles a full intent URI, a scheme URI, or a bare package
         * name, and falls back to ACTION_VIEW.
         */
        @JvmStatic
        @Throws(URISyntaxException::class)
        fun launchUri(context: Context, uri: String): IntentResult {
            val intent: Intent
            // The "intent:" prefix check here is case-sensitive, unlike the one in
            // buildBroadcastIntent.
            if (!uri.startsWith("intent:") && !uri.startsWith("intent:#Intent")) {
                // Anything containing "://" is viewed as it is. This check runs before the package
                // test, so it decides first.
                if (uri.contains("://")) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                } else {
                    // A bare package name opens that app's launcher activity
                    val packagePattern = Regex("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$", RegexOption.IGNORE_CASE)
                    // Example: "com.foo.bar" matches and opens that app's launcher activity, while
                    // "tel:123" fails the pattern and is viewed.
                    if (packagePattern.matches(uri)) {
                        intent = Intent()
                        intent.setPackage(uri)
                        intent.action = Intent.ACTION_MAIN
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    } else {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    }
                }
            } else {
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            }
            // NEW_TASK lets a non-activity context start the activity; REORDER_TO_FRONT brings an
            // existing instance forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // A missing handler throws from startActivity, so the OK result below only follows a
            // launch that succeeded.
            context.startActivity(intent)
            Log.i("IntentLauncher", "Successfully launched: $uri")
            return IntentResult("OK", uri, true)
        }

        /**
         * Memory-maps the model from the assets. The asset sits inside the package file, so only
         * the region given by startOffset and declaredLength is mapped, and the asset must be
         * stored uncompressed for openFd to work.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun loadGenderModel(context: Context): MappedByteBuffer {
            return context.assets.openFd("models/gender.tflite").use { descriptor ->
                FileInputStream(descriptor.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val startOffset = descriptor.startOffset
                    val declaredLength = descriptor.declaredLength
                    // The mapping stays valid after the stream and descriptor are closed by use.
                    channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                }
            }
        }

        /**
         * True when the normalized text is one of three reset-style markers.
         */
        @JvmStatic
        fun isIdleTitle(idOrTitle: String): Boolean {
            val normalized = TextNormalizer.normalize(idOrTitle, "idOrTitle", idOrTitle)
            // "..." must match exactly, while the other two words are compared ignoring case.
            return normalized.equals("idle", ignoreCase = true) || normalized.equals("reset", ignoreCase = true) || normalized == "..."
        }

        /**
         * Returns a uniform value in a closed IntRange, although Random.nextInt(from, until)
         * excludes its upper bound.
         */
        @JvmStatic
        fun nextIntInRange(random: Random, range: IntRange): Int {
            var from = range.first
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var until = range.last
            if (until < Int.MAX_VALUE) {
                // Normal case: with last below Int.MAX_VALUE, the bound moves up by one. Example:
                // 1..6 calls nextInt(1, 7).
                until++
                return random.nextInt(from, until)
            }
            if (from > Int.MIN_VALUE) {
                // When last is Int.MAX_VALUE, both ends shift down by one and the result shifts
                // back up, so 5..MAX becomes nextInt(4, MAX) + 1.
                from--
                return random.nextInt(from, until) + 1
            }
            // Only the full Int range reaches here, and nextInt() already covers every Int.
            return random.nextInt()
        }

        // Fills in defaults and drops blank entries so the rest of the app can rely on non-null values
        @JvmStatic
        fun normalizeManifest(manifest: ModManifest): ModManifest {
            val id = manifest.id ?: ""
            var name = manifest.name ?: ""
            // A missing or blank name falls back to the id, so a list row always has some label.
            if (name.isBlank()) {
                name = manifest.id ?: ""
            }
            val version = manifest.version ?: ""
            val author = manifest.author ?: ""
            val description = manifest.description ?: ""
            val detailDescription = manifest.detailDescription ?: ""
            val icon = manifest.icon ?: ""
            // A blank icon becomes the default "mdi:puzzle".
            val resolvedIcon = if (icon.isBlank()) "mdi:puzzle" else icon
            val config = manifest.config ?: emptyList()
            // Optional single strings in each status item become null when blank, and keyword
            // lists lose their nulls and blank entries. Arguments are passed by position, so their
            // order must follow the item type's copy signature.
            val statusPanel = (manifest.statusPanel ?: emptyList()).map { item ->
                item.copy(
                    item.type ?: "",
                    item.label ?: "",
                    item.description ?: "",
                    item.detailDescription ?: "",
                    item.read?.takeUnless { it.isBlank() },
                    item.press?.takeUnless { it.isBlank() },
                    item.listenerId?.takeUnless { it.isBlank() },
                    item.statusRead?.takeUnless { it.isBlank() },
                    item.statusListenerId?.takeUnless { it.isBlank() },
                    (item.readyKeywords ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                    (item.errorKeywords ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                    (item.downloadingKeywords ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                    (item.inlineConfigKeys ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                    item.layout?.takeUnless { it.isBlank() },
                    (item.pausedKeywords ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                    (item.actions ?: emptyList()).mapNotNull { action ->
                        val normalized = action.copy(
                            label = action.label ?: "",
                            press = action.press ?: "",
                            showWhen = (action.showWhen ?: emptyList()).map { it ?: "" }.filter { !it.isBlank() },
                        )
                        // An action with no press target cannot do anything, so it is dropped from
                        // the item.
                        if (normalized.press.isBlank()) null else normalized
                    },
                )
            }
            val entities = manifest.entities
            return manifest.copy(
                id = id,
                name = name,
                version = version,
                author = author,
                description = description,
                detailDescription = detailDescription,
                icon = resolvedIcon,
                config = config,
                statusPanel = statusPanel,
                entities = entities ?: emptyList(),
            )
        }

        // Wraps each **...** section in a bold span; an unmatched marker is kept as text
        @JvmStatic
        fun boldMarkdown(text: String): AnnotatedString {
            // Scans from left to right, copying plain text and then each marked section, until no
            // "**" remains.
            var remaining = text
            val builder = AnnotatedString.Builder()
            while (remaining.contains("**")) {
                var start = remaining.indexOf("**")
                // Text before the opening marker is copied unstyled; a marker at index 0 adds
                // nothing.
                if (start > 0) {
                    builder.append(remaining.substring(0, start))
                }
                start += 2
                remaining = remaining.substring(start)
                var end = remaining.indexOf("**")
                // An opening marker with no partner is written back literally. Example: "x **y"
                // stays "x **y", because the rest is appended after the break.
                if (end < 0) {
                    builder.append("**")
                    break
                }
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                try {
                    builder.append(remaining.substring(0, end))
                } finally {
                    // The finally block makes pop run with the index returned by pushStyle even if
                    // the append throws. An empty pair "****" still produces an empty styled span.
                    builder.pop(styleIndex)
                }
                end += 2
                // Example: "a **b** c" yields "a ", a bold "b", and then " c".
                remaining = remaining.substring(end)
            }
            // The tail, which holds no complete marker pair, is appended as plain text.
            builder.append(remaining)
            return builder.toAnnotatedString()
        }

        @JvmStatic
        fun Gson.parseManifest(json: String): ModManifest {
            // Gson may throw on malformed JSON, and that exception reaches the caller; the parsed
            // manifest is then normalized.
            val manifest = this.fromJson(json, TypeToken.get(ModManifest::class.java)) as ModManifest
            return normalizeManifest(manifest)
        }

        @JvmStatic
        fun Gson.parseRegistry(json: String): ModRegistry {
            val registry = this.fromJson(json, TypeToken.get(ModRegistry::class.java)) as ModRegistry
            // Entries with a blank or missing id are dropped, and a null version becomes "".
            val mods = (registry.mods ?: emptyList()).mapNotNull { mod ->
                val id = mod.id ?: ""
                if (!id.isBlank()) {
                    mod.copy(id = id, version = mod.version ?: "")
                } else {
                    null
                }
            }
            return registry.copy(mods = mods)
        }

        @JvmStatic
        fun Gson.parseStore(json: String): ModStore {
            val store = this.fromJson(json, TypeToken.get(ModStore::class.java)) as ModStore
            // A missing base URL becomes "".
            val baseUrl = store.baseUrl ?: ""
            val mods = (store.mods ?: emptyList()).mapNotNull { mod ->
                val id = mod.id ?: ""
                val path = mod.path ?: ""
                // An entry is kept only when it has both an id and a path, since the path is what
                // locates it under the base URL; a blank name falls back to the id.
                if (!id.isBlank() && !path.isBlank()) {
                    val name = mod.name ?: ""
                    mod.copy(
                        id = id,
                        name = if (name.isBlank()) id else name,
                        version = mod.version ?: "",
                        author = mod.author ?: "",
                        description = mod.description ?: "",
                        detailDescription = mod.detailDescription ?: "",
                        path = path,
                    )
                } else {
                    null
                }
            }
            return store.copy(baseUrl = baseUrl, mods = mods)
        }
    }
}
