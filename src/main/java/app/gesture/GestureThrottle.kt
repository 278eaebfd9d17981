package app.gesture

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Combines the states of the gesture sources into an activation probability and decides whether the gesture state
 * is active.
 */
object GestureThrottle {
  // Accumulated activity time in millis, at most five minutes
  private var penalty = 0.0

  /**
   * Time of the previous [recompute] run, in millis since the epoch. 0 if there was none since the last reset.
   */
  private var lastPendingTime = 0L

  /**
   * Every source gets one state when the object is created, so getValue on any source always finds
   * an entry.
   */
  private val states = GestureSource.entries.associateWith { PulseFlags() }

  /**
   * Current configuration. If all sources are disabled, the state is reset and stays inactive regardless of gestures.
   */
  @Volatile
  var config: Config = Config(emptySet(), 85, 15)

  // Pinch bias for the prior probability; null if unknown
  @Volatile
  var pinchDetectionTime: Boolean? = null

  /**
   * Updates the pending state of [source]. Its timestamp is refreshed unless it was and stays inactive. Here,
   * [active] means that the given feature is detected.
   */
  fun setSourceActive(source: GestureSource, active: Boolean) {
    val state = states.getValue(source)
    val wasPending = state.pending

    // The timestamp is also set when a source goes from pending to inactive, so freshness decay
    // starts from that moment.
    if (active || wasPending) {
      state.timestamp = System.currentTimeMillis()
    }

    state.pending = active

    // re-evaluate state when an enabled triggering source becomes pending
    if (active && !wasPending && source.triggersRecompute) {
      if (source in config.enabledSources) {
        recompute()
      }
    }
  }

  /**
   * Clears the pending flag of [source] and refreshes its timestamp.
   */
  fun markSourceUsed(source: GestureSource) {
    val state = states.getValue(source)
    state.pending = false
    state.timestamp = System.currentTimeMillis()
  }

  /**
   * A momentary activity of [source] (a jolt, a tap): it counts as fresh from now on, and an enabled
   * source re-evaluates the state at once.
   */
  fun onSignal(source: GestureSource) {
    markSourceUsed(source)
    if (source in config.enabledSources) {
      recompute()
    }
  }

  /** Applies a new [config]: the state is evaluated again under it. */
  fun applyConfig() {
    recompute()
  }

  private val enabledFlow = MutableStateFlow(false)

  /**
   * Whether the gesture state is active.
   */
  val activeFlow: StateFlow<Boolean> = enabledFlow.asStateFlow()

  /**
   * Probability associated to gesture in [0..1].
   */
  val probabilityFlow = MutableStateFlow(0f)

  /**
   * Recomputes the activation probability and the state of the [enabledFlow] flow from the current source states.
   */
  @Synchronized
  fun recompute() {
    val cfg = config
    // With no enabled sources the state is reset
    if (cfg.enabledSources.isEmpty()) {
      penalty = 0.0

      lastPendingTime = 0L
      probabilityFlow.value = 0f
      enabledFlow.value = false
      return
    }

    val scsMillis = System.currentTimeMillis()
    val anyPending = cfg.enabledSources.any { states.getValue(it).pending }

    // The first run after a reset adds no elapsed time, and a clock that moved backwards counts as
    // zero.
    val d = if (lastPendingTime == 0L) {
      0.0
    } else {
      (scsMillis - lastPendingTime).let {
        if (it < 0) {
          0.0
        } else {
          it.toDouble()
        }
      }
    }
    lastPendingTime = scsMillis

    // While a source is pending the penalty grows by the elapsed time, otherwise it shrinks at half that rate
    penalty = if (anyPending) {
      // The cap of 300000 ms (five minutes) makes faktor reach exactly its limit of 6.
      min(penalty + d, 300000.0)
    } else {
      max(0.0, penalty - d * 0.5)
    }

    // The grace period grows by its base value per minute of penalty, up to six times the base value
    val faktor = min((1.0 + (penalty / 60000.0)), 6.0)

    // With leaveSeconds 15 and a penalty of 120000 ms, faktor is 3, so the grace period is 45000
    // ms.
    val ogMillis = cfg.leaveSeconds * 1000.0 * faktor

    // Prior depends on the pinch bias: 35% if set, 15% if cleared, 20% if unknown
    val pinchMask = when (pinchDetectionTime) {
      true -> 0.35
      false -> 0.15
      null -> 0.20
    }
    // This is the prior as log-odds: 0.20 gives ln(0.25), about -1.386.
    val lp = ln(pinchMask / (1.0 - pinchMask))

    // For each kind, the strongest enabled source adds its weighted freshness to the log-odds
    var finalLogOdds = lp
    for (kind in SourceKind.entries) {

      var bc = 0.0
      for (src in GestureSource.entries) {
        if (src.kind != kind) continue
        if (src !in cfg.enabledSources) continue

        val fl = states.getValue(src)
        val state = if (fl.pending) {
          1.0
        } else {
          if (fl.timestamp == 0L) {
            0.0
          } else {
            // 4000 ms past the grace period gives 2^-2, a freshness of 0.25. It drops below 0.02
            // after about 11.3 s.
            val raw = scsMillis - fl.timestamp - ogMillis
            if (raw <= 0.0) {
              1.0
            } else {
              // Half-Life: 2 seconds
              val e = -raw / 2000.0
              2.0.pow(e)
            }
          }
        }

        // Ignore noise
        if (state < 0.02) continue

        // Score = Weight * Freshness
        val sc = src.weight * state
        // Only the maximum counts, so several sources of one kind never add up.
        bc = max(bc, sc)
      }

      // Add to overall chance (log-odds)
      finalLogOdds += bc
    }

    // Turn log-odds back to a probability
    val probability = 1.0 / (1.0 + exp(-finalLogOdds))

    probabilityFlow.value = probability.toFloat()
    val probabilityPercent = probability * 100.0
    // Hysteresis against toggling
    val offThreshold = max(cfg.thresholdPercent - 15, 30).toDouble() // 15 points below on-threshold, at least 30

    // If active: Stay active as long as the value does not drop below Off-Threshold
    // If inactive: Only becomes active if value >= Trigger-Threshold
    enabledFlow.value = when {
      // With a threshold of 85 the state turns off below 70. With a threshold of 40 it turns off
      // below 30.
      enabledFlow.value -> probabilityPercent >= offThreshold
      else -> probabilityPercent >= cfg.thresholdPercent
    }
  }
}
