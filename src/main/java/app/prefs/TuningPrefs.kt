package app.prefs

import android.content.SharedPreferences

/**
 * The wake learner's tuning, from the "wake_learn_tuning" preferences: the handle once opened, and
 * the values read from it (learning on, the offset of the veto threshold, how many new samples
 * start a retrain, the share of real wakes a new verifier must keep).
 */
object TuningPrefs {
    @JvmField var cache: SharedPreferences? = null
    @JvmField var enabled = true
    @JvmField var vetoOffset = 0f
    @JvmField var retrainEvery = 5
    @JvmField var minPositiveRetention = 0.9f
}
