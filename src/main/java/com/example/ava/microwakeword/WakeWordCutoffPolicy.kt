package com.example.ava.microwakeword

import kotlin.math.abs

/**
 * Pure cutoff coordination for microWakeWord streaming.
 *
 * Policy:
 * - [sanitizeManifestCutoff]: manifest probability cutoffs are clamped to 0.5..0.99.
 * - The slider may go down to [SLIDER_BELOW_MANIFEST] below the manifest cutoff (never below 0.5).
 * - [MIN_VERIFY_CUTOFF]: lower bound for the verify threshold.
 * - Far-end verify skip requires at least [FAR_END_SKIP_FLOOR] and [unverifiedWakeFloor].
 * - Legacy `hey_jarvis` 0.85 with a 0.97 manifest falls back to the manifest cutoff.
 */
object WakeWordCutoffPolicy {
    private const val LEGACY_JARVIS_CUTOFF = 0.85f
    private const val CURRENT_JARVIS_CUTOFF = 0.97f
    private const val FLOAT_TOLERANCE = 0.0005f
    /** Lower bound for [resolveVerifyCutoff]. */
    const val MIN_VERIFY_CUTOFF = 0.3f
    /** Verify cutoff sits this far below the effective wake cutoff. */
    private const val VERIFY_SLACK = 0.1f
    /** Smaller verify slack used in precision mode. */
    private const val PRECISION_VERIFY_SLACK = 0.02f
    /** Minimum wake cutoff for a precision override. */
    private const val PRECISION_CUTOFF_FLOOR = 0.90f
    /** A precision override must sit this far above the manifest cutoff. */
    private const val PRECISION_ABOVE_MANIFEST = 0.05f
    /** Minimum score for skipping offline verify on far-end wakes. */
    private const val FAR_END_SKIP_FLOOR = 0.92f
    /** Slider minimum sits this far below the manifest cutoff. */
    private const val SLIDER_BELOW_MANIFEST = 0.25f

    fun sliderRange(manifestCutoff: Float): ClosedFloatingPointRange<Float> {
        val cutoff = sanitizeManifestCutoff(manifestCutoff)
        // Example: manifest 0.60 minus 0.25 is 0.35, raised to 0.5.
        val sliderMin = (cutoff - SLIDER_BELOW_MANIFEST).coerceAtLeast(0.5f)
        return sliderMin..0.99f
    }

    fun sanitizeManifestCutoff(manifestCutoff: Float): Float =
        manifestCutoff.coerceIn(0.5f, 0.99f)

    fun resolveRequestedCutoff(modelId: String, manifestCutoff: Float, requested: Float): Float {
        val cutoff = sanitizeManifestCutoff(manifestCutoff)
        val range = sliderRange(cutoff)
        // Out-of-range requests fall back to the manifest cutoff; manifest 0.97 gives range
        // 0.72..0.99, so 0.6 returns 0.97.
        if (requested < range.start || requested > range.endInclusive) return cutoff
        // 0.85 lies inside that range, so a hey_jarvis request of 0.85 against a 0.97 manifest
        // needs this separate check.
        if (
            modelId == "hey_jarvis" &&
            abs(cutoff - CURRENT_JARVIS_CUTOFF) <= FLOAT_TOLERANCE &&
            abs(requested - LEGACY_JARVIS_CUTOFF) <= FLOAT_TOLERANCE
        ) {
            return cutoff
        }
        return requested
    }

    private fun effectiveCutoff(wakeCutoff: Float, manifestCutoff: Float): Float {
        // A zero or negative wake cutoff means unset and falls back to the manifest value.
        return (if (wakeCutoff > 0f) wakeCutoff else manifestCutoff).coerceIn(0.5f, 0.99f)
    }

    /**
     * True when the wake cutoff is at least [PRECISION_CUTOFF_FLOOR] and sits at least
     * [PRECISION_ABOVE_MANIFEST] above the manifest cutoff.
     */
    private fun isPrecisionOverride(wakeCutoff: Float, manifestCutoff: Float): Boolean {
        if (wakeCutoff <= 0f) return false
        val manifest = sanitizeManifestCutoff(manifestCutoff)
        // The tolerance lets a float stored as 0.8999 still reach the 0.90 floor.
        val userEffective = wakeCutoff + FLOAT_TOLERANCE
        if (userEffective < PRECISION_CUTOFF_FLOOR) return false
        // Example: manifest 0.85 and wake 0.90 give 0.9005 >= 0.90, so precision applies.
        return userEffective >= manifest + PRECISION_ABOVE_MANIFEST
    }

    /**
     * Verify cutoff below the effective wake cutoff: [VERIFY_SLACK] normally,
     * [PRECISION_VERIFY_SLACK] in precision mode, never below [MIN_VERIFY_CUTOFF].
     */
    fun resolveVerifyCutoff(
        wakeCutoff: Float,
        manifestEngineCutoff: Float,
        disableVerify: Boolean = false,
    ): Float {
        val wake = effectiveCutoff(wakeCutoff, manifestEngineCutoff)
        val slack = if (disableVerify || isPrecisionOverride(wakeCutoff, manifestEngineCutoff)) {
            PRECISION_VERIFY_SLACK
        } else {
            VERIFY_SLACK
        }
        // Example: wake 0.95 yields 0.85 normally, or 0.93 in precision or disabled-verify mode,
        // and never rises above wake.
        return (wake - slack).coerceIn(MIN_VERIFY_CUTOFF, wake)
    }

    fun unverifiedWakeFloor(manifestEngineCutoff: Float, wakeCutoff: Float): Float =
        effectiveCutoff(wakeCutoff, manifestEngineCutoff)

    /**
     * Whether a far-end streaming wake at [score] may skip offline verify.
     */
    fun allowFarEndVerifySkip(
        score: Float,
        manifestEngineCutoff: Float,
        wakeCutoff: Float,
        precisionWake: Boolean = false,
    ): Boolean {
        // Precision wakes never skip offline verify, whatever the score.
        if (precisionWake || isPrecisionOverride(wakeCutoff, manifestEngineCutoff)) return false
        // Example: manifest 0.80 with no wake cutoff gives floor 0.92, stricter than the
        // unverified floor.
        val floor = maxOf(
            unverifiedWakeFloor(manifestEngineCutoff, wakeCutoff),
            FAR_END_SKIP_FLOOR,
        )
        return score >= floor
    }

    /**
     * Whether a streaming wake at [score] may be accepted without offline verify.
     */
    fun allowUnverifiedStreamingWake(
        score: Float,
        manifestEngineCutoff: Float,
        wakeCutoff: Float,
        precisionWake: Boolean = false,
    ): Boolean {
        // This is the same precision rule as the far-end skip, but without the 0.92 floor.
        if (precisionWake || isPrecisionOverride(wakeCutoff, manifestEngineCutoff)) return false
        val floor = unverifiedWakeFloor(manifestEngineCutoff, wakeCutoff)
        return score >= floor
    }

    fun minOfflineDetections(wakeCutoff: Float, manifestEngineCutoff: Float = wakeCutoff): Int =
        1
}
