/*
 * Static helpers on one companion object: parsing a user script's metadata block, arithmetic on
 * two 32-bit halves packed into a Long, Guava-style argument and index checks, nullable Parcelable
 * markers, theme attribute lookups, main-thread dispatch, a circular reveal animator and moving
 * punctuation across a text split. Most helpers stand alone, but some feed each other:
 * parseUserScript relies on extractMetaValue and extractMetaValues, the theme helpers all go
 * through resolveThemeAttribute, the index checks share checkIndexMessage, and
 * rebalancePunctuation moves text with splitLastCodePoints. writeNullableParcelable and
 * readNullableParcelable must be called in the same order on a Parcel, since each value is a
 * marker int followed by its body. The only shared state is three volatile flags.
 */
package org.mozilla.gecko.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils

import androidx.core.util.Preconditions

import com.google.android.material.R as MaterialR
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.common.base.Strings

import java.io.Closeable

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

import app.compat.UserScript

abstract class f_2 {
    companion object {
        /**
         * Volatile, so a write on one thread is seen by reads on any other thread without locking;
         * the same holds for the two flags below.
         */
        @Volatile
        @JvmField
        var sIsReady = false

        @Volatile
        @JvmField
        var sIsEnabled = false

        @Volatile
        @JvmField
        var sIsActive = false

        /**
         * Folds the high 32 bits onto the low 32 with xor, so both halves affect the result; e.g.
         * 1L shl 32 gives 0x1_00000001, which truncates to 1.
         */
        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        /**
         * fraction is not clamped: lerp(10, 20, 0.25) is 12.5, while a fraction of 2 extrapolates
         * to 30.
         */
        @JvmStatic
        fun lerp(
            start: Float,
            stop: Float,
            fraction: Float,
        ): Float = start * (1.0f - fraction) + stop * fraction

        /**
         * Parse user script metadata from content
         * Looks for ==UserScript== metadata block
         */
        @JvmStatic
        fun parseUserScript(scriptContent: String): UserScript? {
            // Extract metadata block
            val metadataMatch =
                Regex("==UserScript==(.*?)==/UserScript==", RegexOption.DOT_MATCHES_ALL).find(scriptContent)
                    ?: return null
            // The lazy group with DOT_MATCHES_ALL spans newlines but stops at the first closing
            // marker, so only the first metadata block is read.
            val metadataContent = metadataMatch.groupValues[1]

            // Extract name (required)
            val name = extractMetaValue(metadataContent, "name")
            // A script without an @name value is rejected, even if it has other metadata.
            if (name.isEmpty()) return null

            // Extract optional values
            val namespace = extractMetaValue(metadataContent, "namespace")
            val version = extractMetaValue(metadataContent, "version")
            val description = extractMetaValue(metadataContent, "description")

            // Extract matches and includes
            val matches = extractMetaValues(metadataContent, "match")
            val includes = extractMetaValues(metadataContent, "include")
            // Include patterns come before match patterns; if both are empty the script is given
            // the single pattern "*" below.
            val allPatterns = includes.plus(matches)

            // The id is the String hash of "namespace:name", so it can be negative, and an empty
            // namespace still hashes ":name".
            return UserScript(
                "$namespace:$name".hashCode().toString(),
                name,
                namespace,
                version,
                description,
                allPatterns.ifEmpty { listOf("*") },
                scriptContent,
                true,
            )
        }

        @JvmStatic
        fun extractMetaValue(
            content: String,
            key: String,
        ): String {
            // Without DOT_MATCHES_ALL the capture ends at the line break, so the value is the rest
            // of that line. Only the first occurrence counts, and an absent key gives "".
            val pattern = Regex("@$key\\s+(.+)")
            val match = pattern.find(content) ?: return ""
            return match.groupValues[1].trim()
        }

        @JvmStatic
        fun extractMetaValues(
            content: String,
            key: String,
        ): List<String> {
            // Same pattern as extractMetaValue but collects every occurrence in document order,
            // e.g. two @match lines give a list of two.
            val pattern = Regex("@$key\\s+(.+)")
            return pattern.findAll(content).map { match ->
                match.groupValues[1].trim()
            }.toList()
        }

        /** Adds a packed integer offset to a packed float offset. */
        @JvmStatic
        fun addPackedFloats(
            a: Long,
            b: Long,
        ): Long {
            // a holds float bits in each half and b holds plain ints; e.g. a high half of 1.5f
            // plus a b high half of 2 gives 3.5f.
            val ax =
                Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
            val ay =
                Float.fromBits((a and 0xFFFFFFFFL).toInt()) + (b and 0xFFFFFFFFL).toInt()
            // The low half is masked because a negative float's raw bits would sign-extend and
            // overwrite the high half.
            return (ax.toRawBits().toLong() shl 32) or (ay.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun rebalancePunctuation(pair: Pair<*, *>): Pair<String, String> {
            // Both components must be Strings, otherwise the cast throws ClassCastException.
            var prefix = pair.first as String
            var suffix = pair.second as String

            // Caps the loop at 8 moves, so at most 8 code points cross from prefix to suffix.
            var safety = 0
            while (safety++ < 8 && prefix.isNotEmpty() && suffix.isNotEmpty()) {
                // open brackets/quotes at end of prefix
                val openBracket = prefix.let {
                    if (it.isEmpty()) return@let false
                    // Takes the last code point as a substring, so a surrogate pair is compared as
                    // one character.
                    val cp = it.substring(it.length - Character.charCount(it.codePointBefore(it.length)), it.length)
                    cp in "「『（【《〈〔［\"'"
                }
                if (!openBracket) {
                    // closing punctuation at start of suffix
                    val closeBracket = suffix.let {
                        if (it.isEmpty()) return@let false
                        val cp = it.substring(0, Character.charCount(it.codePointAt(0)))
                        cp in "。，、．！？；：,.!?;:」』）】》〉〕］…—"
                    }
                    // A move happens only when the prefix ends with an opening bracket or quote,
                    // or the suffix starts with closing punctuation.
                    if (!closeBracket) break // no punctuation to rebalance
                }

                // move one prefix char  →  suffix
                val (newPre, moved) = splitLastCodePoints(1, prefix)
                // Stops before the prefix would become empty. For example, prefix "「" with suffix
                // "x" is returned unchanged.
                if (newPre.isEmpty() || moved.isEmpty()) break
                prefix = newPre
                // Example: ("他说「", "你好") moves "「" to give ("他说", "「你好"). The next pass finds no
                // opening mark at the end and no closing mark at the start, so it stops.
                suffix = moved + suffix
            }

            return Pair(prefix, suffix)
        }

        /**
         * Reads the marker int written by writeNullableParcelable: nonzero means a body follows
         * and is built by creator, zero means null.
         */
        @JvmStatic
        fun readNullableParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<*>,
        ): Any? =
            if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }

        @JvmStatic
        fun resolveThemeAttribute(
            context: Context,
            attrRes: Int,
        ): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so references are followed to the final value; an attribute
            // missing from the theme gives null.
            return if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
                typedValue
            } else {
                null
            }
        }

        @JvmStatic
        fun writeNullableParcelable(
            parcel: Parcel,
            parcelable: android.os.Parcelable?,
            flags: Int,
        ) {
            // The 1/0 marker lets the reader tell null from a present value without consuming a
            // body.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun resolveBooleanAttribute(
            context: Context,
            defaultValue: Boolean,
            attrRes: Int,
        ): Boolean {
            val typedValue = resolveThemeAttribute(context, attrRes)
            // Uses the theme value only when its type code is 18, reading nonzero data as true;
            // anything else falls back to defaultValue.
            return if (typedValue != null && typedValue.type == 18) {
                typedValue.data != 0
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun getMinTouchTargetSize(context: Context): Int {
            val attrRes = MaterialR.attr.minTouchTargetSize
            val dimenRes = MaterialR.dimen.mtrl_min_touch_target_size
            val typedValue = resolveThemeAttribute(context, attrRes)
            // The theme attribute wins only when it resolves with type code 5; otherwise the
            // Material dimension resource is used.
            val outValue: Float = if (typedValue != null && typedValue.type == 5) {
                typedValue.getDimension(context.resources.displayMetrics)
            } else {
                context.resources.getDimension(dimenRes)
            }
            // toInt truncates the pixel dimension toward zero.
            return outValue.toInt()
        }

        /**
         * Unlike resolveThemeAttribute this never returns null. The message names str and the
         * attribute's resource name.
         */
        @JvmStatic
        fun requireThemeAttribute(
            attrRes: Int,
            context: Context,
            str: String,
        ): TypedValue = resolveThemeAttribute(context, attrRes) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                str,
                context.resources.getResourceName(attrRes),
            ),
        )

        @JvmStatic
        fun roundPackedFloats(packedValue: Long): Long {
            // Math.round on a Float returns an Int, so each half becomes an integer and the result
            // packs ints, not float bits.
            val round = Math.round(Float.fromBits((packedValue shr 32).toInt())).toLong()
            val round2 = Math.round(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())).toLong()
            // Example: high 1.6f and low -2.4f give 2 and -2, packed as 0x00000002_FFFFFFFE; the
            // mask keeps the negative low half from sign-extending.
            return (round2 and 0xFFFFFFFFL) or (round shl 32)
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            // Returns nothing; it exists only to fail early when a serializer runs under a
            // non-Json format.
            if (encoder !is JsonEncoder) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got " +
                        encoder::class,
                )
            }
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // On the main thread the runnable runs synchronously before returning; from any other
            // thread it is queued and runs later.
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                runnable.run()
                return
            }
            // Handler.post returns false when the looper is quitting, and that result is passed to
            // Preconditions.checkState with the message.
            val success = Handler(Looper.getMainLooper()).post(runnable)
            Preconditions.checkState(success, "Unable to post to main thread")
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            // A safe cast, so a non-Json decoder reaches the exception below instead of a
            // ClassCastException.
            val jsonDecoder = decoder as? JsonDecoder

            return jsonDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got " +
                        decoder::class,
                )
        }

        @JvmStatic
        fun checkIndexMessage(i: Int, i2: Int, str: String): String {
            // Builds the message for a position already known to be out of range: a negative value
            // is reported first, otherwise it is assumed to exceed the size.
            if (i < 0) {
                return Strings.lenientFormat(
                    "%s (%s) must not be negative",
                    str,
                    i,
                )
            }
            if (i2 < 0) {
                // A negative size is a caller error in itself, so it throws here instead of
                // returning a message.
                throw IllegalArgumentException("negative size: $i2")
            }
            return Strings.lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                str,
                i,
                i2,
            )
        }

        @JvmStatic
        fun splitLastCodePoints(
            count: Int,
            str: String,
        ): Pair<String, String> {
            // A non-positive count or an empty string returns the whole string with an empty tail.
            if (count <= 0 || str.isEmpty()) return Pair(str, "")

            var splitIndex = str.length
            var counted = 0

            // Walk backwards, counting only non-whitespace code points
            var index = str.length
            while (index > 0 && counted < count) {
                val cp = str.codePointBefore(index)
                index -= Character.charCount(cp)
                // Whitespace is passed over without counting, so it goes into the tail. For
                // example, "ab  " with count 1 splits into ("a", "b  ").
                if (!Character.isWhitespace(cp)) {
                    counted++
                }
                // Updated after every step, so the split lands just before the last counted code
                // point.
                splitIndex = index
            }

            return Pair(str.substring(0, splitIndex), str.substring(splitIndex))
        }

        @JvmStatic
        fun checkLongArgument(
            l: Long,
            str: String,
            z: Boolean,
        ) {
            // str is a lenientFormat template whose %s receives l.
            if (!z) {
                throw IllegalArgumentException(Strings.lenientFormat(str, l))
            }
        }

        @JvmStatic
        fun checkArgument(str: String, z: Boolean) {
            if (!z) throw IllegalArgumentException(str)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indices must be in 0 until size, so size 3 rejects index 3, which
            // checkPositionIndex accepts.
            if (index >= 0 && index < size) {
                return
            }
            val msg: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                msg = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                msg = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(msg)
        }

        /**
         * Counts code points, not chars: "a b😀" gives 3, since the emoji's surrogate pair counts
         * once.
         */
        @JvmStatic
        fun countNonWhitespace(str: String): Int {
            var i = 0
            var num = 0
            while (i < str.length) {
                val codePoint = str.codePointAt(i)
                i += Character.charCount(codePoint)
                if (!Character.isWhitespace(codePoint)) {
                    num++
                }
            }
            return num
        }

        @JvmStatic
        fun checkMainThread() {
            // Throws IllegalStateException when called off the main looper's thread.
            Preconditions.checkState(android.os.Looper.getMainLooper().thread == Thread.currentThread(), "Not in application's main thread")
        }

        @JvmStatic
        fun checkNotNull(message: String, obj: Any?) {
            if (obj == null) throw java.lang.NullPointerException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Positions may equal size, so the valid range is 0..size inclusive.
            if (index < 0 || index > size) {
                val msg = checkIndexMessage(index, size, "index")
                throw java.lang.IndexOutOfBoundsException(msg)
            }
        }

        @JvmStatic
        fun checkRangeIndices(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // The message names the first problem found: start out of range, then end out of
                // range, otherwise end before start. For example, start 2, end 1, size 5 gives the
                // third message.
                val msg = when {
                    start < 0 || start > size -> checkIndexMessage(start, size, "start index")
                    end < 0 || end > size -> checkIndexMessage(end, size, "end index")
                    else -> Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        @JvmStatic
        fun checkState(str: String, z: Boolean) {
            if (!z) throw IllegalStateException(str)
        }

        /**
         * A null closeable does nothing. With no pending error, an exception from close
         * propagates; with one, it is attached to e as suppressed, so e stays the primary error.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    e.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun concatLongArrays(vararg longArrays: LongArray): LongArray {
            // Summed as Long so that a total beyond Int range shows up in the comparison below
            // instead of wrapping.
            var totalLength = 0L
            for (longArray in longArrays) {
                totalLength += longArray.size.toLong()
            }
            // toInt truncates; if the total does not fit, size differs from totalLength and
            // checkLongArgument throws before any allocation.
            val size = totalLength.toInt()
            checkLongArgument(
                totalLength,
                "the total number of elements (%s) in the arrays must fit in an int",
                totalLength == size.toLong(),
            )
            val longArray2 = LongArray(size)
            var i = 0
            // Arrays are copied in argument order, with i tracking the next free slot. No
            // arguments give an empty array.
            for (longArray3 in longArrays) {
                System.arraycopy(longArray3, 0, longArray2, i, longArray3.size)
                i += longArray3.size
            }
            return longArray2
        }

        @JvmStatic
        fun createRevealAnimator(
            widget: CircularRevealWidget,
            centerX: Float,
            centerY: Float,
            endRadius: Float,
        ): AnimatorSet {
            // Animates the widget's RevealInfo from its current value to the target centre and
            // endRadius, alongside the platform reveal clip.
            val objectAnimatorOfRevealInfo: ObjectAnimator =
                ObjectAnimator.ofObject(
                    widget,
                    CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                    CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                    CircularRevealWidget.RevealInfo(centerX, centerY, endRadius),
                )
            // The current RevealInfo supplies the start radius, so it must be set before this
            // call; the cast below also requires widget to be a View.
            val revealInfo = widget.revealInfo
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")

            val startRadius = revealInfo.radius
            // Centre coordinates are truncated to ints for the platform call.
            val animatorCreateCircularReveal =
                ViewAnimationUtils.createCircularReveal(
                    widget as View,
                    centerX.toInt(),
                    centerY.toInt(),
                    startRadius,
                    endRadius,
                )

            val animatorSet = AnimatorSet()
            // Both animators share the AnimatorSet's timing when played together.
            animatorSet.playTogether(
                objectAnimatorOfRevealInfo,
                animatorCreateCircularReveal,
            )

            return animatorSet
        }

        /** Approximate cube root refined by two Newton steps. */
        @JvmStatic
        fun cubeRoot(f: Float): Float {
            // A bit-level first estimate, refined by Newton's method below.
            val estimate = Float.fromBits(
                ((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852,
            )
            // Each step computes x - (x - f/x²)/3, which is Newton's iteration for x³ = f, with
            // 0.33333334f as the float nearest one third.
            val f2 = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
            return f2 - (f2 - f / (f2 * f2)) * 0.33333334f
        }
    }
}
