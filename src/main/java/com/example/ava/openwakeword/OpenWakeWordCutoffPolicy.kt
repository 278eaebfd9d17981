package com.example.ava.openwakeword

import kotlin.math.min

/**
 * Open wake cutoff clamping and gate parameters.
 * Manifest cutoff is the basis; slider and verify deltas derive from it.
 */
internal object OpenWakeWordCutoffPolicy {
    const val MIN_THRESHOLD = 0.15f
    const val MAX_THRESHOLD = 0.99f
    const val DEFAULT_THRESHOLD = 0.5f
    const val DEFAULT_SLIDING_WINDOW = 1
    const val DEFAULT_REQUIRED_HITS = 2
    const val EXTRA_STRICT_REQUIRED_HITS = 3

    /** Slider ceiling without the verifier. */
    const val SLIDER_CEILING = 0.8f

    /**
     * Extra strictness verify cutoff deltas over the base cutoff
     * (default 0.5 → 0.54 / 0.58).
     */
    const val EXTRA_VERIFY_L1_DELTA = 0.04f
    const val EXTRA_VERIFY_L2_DELTA = 0.08f
    const val EXTRA_VERIFY_CAP = 0.84f
    const val EXTRA_VERIFY_VERIFIER_CAP = 0.68f

    /** Local verifier thresholds per strictness level. */
    const val VERIFIER_THRESHOLD_L0 = 0.5f
    const val VERIFIER_THRESHOLD_L1 = 0.7f
    const val VERIFIER_THRESHOLD_L2 = 0.85f
    const val VERIFIER_SLIDER_CEILING = 0.65f

    /** Lowest slider value below manifest cutoff (default 0.5 → 0.15). */
    private const val SLIDER_BELOW_MANIFEST = 0.35f

    fun sanitize(value: Float): Float = value.coerceIn(MIN_THRESHOLD, MAX_THRESHOLD)

    /**
     * A zero or negative manifest cutoff falls back to 0.5 before clamping.
     */
    private fun sanitizeManifest(manifestCutoff: Float): Float =
        sanitize(if (manifestCutoff > 0f) manifestCutoff else DEFAULT_THRESHOLD)

    /**
     * Effective cutoff used by openWakeWord state + detection gate.
     * Manifest cutoff when pack-only; product slider floor when manually overridden.
     */
    fun resolveRequestedCutoff(manifestCutoff: Float, requested: Float, verifier: Boolean = false): Float {
        val base = sanitizeManifest(manifestCutoff)
        // A zero or negative request means no override, so the manifest cutoff applies.
        val override = requested.takeUnless { it <= 0f } ?: return base
        val low = sliderRange(base, verifier).start
        // A request below the slider floor falls back to the base cutoff instead of being clamped.
        if (override < low) return base
        val cap = sliderRange(base, verifier).endInclusive
        // A base of 0.5 and a request of 0.9 give 0.8 without the verifier and 0.5 with it.
        return if (verifier && override > cap) base else min(override, cap)
    }

    fun sliderRange(manifestCutoff: Float, verifier: Boolean = false): ClosedFloatingPointRange<Float> {
        val base = sanitizeManifest(manifestCutoff)
        val ceiling = if (verifier) VERIFIER_SLIDER_CEILING else SLIDER_CEILING
        val low = (base - SLIDER_BELOW_MANIFEST).coerceAtLeast(MIN_THRESHOLD)
        // A manifest of 0.9 gives the range 0.55..0.9, so the high end never drops below the base.
        val high = maxOf(ceiling, base).coerceAtLeast(low)
        return low..high
    }

    /**
     * Effective open wake gate for the requested sliding window and required hits.
     */
    fun effectiveGate(
        requestedSlidingWindow: Int,
        requestedRequiredHits: Int,
        verifier: Boolean = false,
    ): GateParams {
        // A non-verifier request of 1 window and 1 hit is raised to 2 required hits.
        if (!verifier && requestedSlidingWindow <= 1 && requestedRequiredHits <= 1) {
            return GateParams(
                slidingWindow = DEFAULT_SLIDING_WINDOW,
                requiredHits = DEFAULT_REQUIRED_HITS,
            )
        }
        return GateParams(
            slidingWindow = requestedSlidingWindow.coerceAtLeast(1),
            requiredHits = requestedRequiredHits.coerceAtLeast(1),
        )
    }

    /**
     * True only for level 1.
     */
    fun extraStrictnessAllowUnverified(level: Int): Boolean = level in 1..1

    fun strictVadFor(level: Int, verifierEnabled: Boolean, verifier: Boolean = false): Boolean =
        level >= 2 && !verifierEnabled && !verifier

    fun offlineVerifyCutoff(cutoff: Float, level: Int, verifier: Boolean = false): Float {
        val base = sanitize(cutoff)
        if (level < 1) return base
        val delta = if (level >= 2) EXTRA_VERIFY_L2_DELTA else EXTRA_VERIFY_L1_DELTA
        val cap = if (verifier) EXTRA_VERIFY_VERIFIER_CAP else EXTRA_VERIFY_CAP
        // If the cap is below the base, the base is kept, so the cutoff is never lowered. A base
        // of 0.9 with a cap of 0.84 stays 0.9.
        return min(base + delta, cap).takeIf { it >= base } ?: base
    }

    fun verifierThreshold(level: Int): Float = when {
        level >= 2 -> VERIFIER_THRESHOLD_L2
        level >= 1 -> VERIFIER_THRESHOLD_L1
        else -> VERIFIER_THRESHOLD_L0
    }

    /** Extra strictness: raises the required hits of single-frame gates. */
    fun applyExtraStrictness(
        gate: GateParams,
        extraEnabled: Boolean,
        level: Int,
        verifierEnabled: Boolean = false,
    ): GateParams {
        // Only level 2 or higher changes the gate, and only when neither extra mode nor the
        // verifier is enabled.
        if (level < 2 || extraEnabled || verifierEnabled) return gate
        return if (gate.slidingWindow <= 1) {
            GateParams(
                slidingWindow = gate.slidingWindow,
                requiredHits = maxOf(gate.requiredHits, EXTRA_STRICT_REQUIRED_HITS),
            )
        } else {
            gate
        }
    }

    data class GateParams(
        val slidingWindow: Int,
        val requiredHits: Int,
    )
}
