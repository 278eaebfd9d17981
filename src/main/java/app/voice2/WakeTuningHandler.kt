/*
 * Handles three-argument callbacks chosen by id. Id 0 saves a wake-word learning report to the
 * wake_learn_tuning preferences and refreshes the sample store. Any other id passes a timed text
 * span to the controller's callback unless muted.
 */
package app.voice2

import android.content.Context
import app.prefs.TuningPrefs
import app.detection.LearnReport
import app.detection.SampleStore
import com.example.ava.settings.WakeWordEngine

class WakeTuningHandler(
    val id: Int,
    val pipeline: SatelliteController,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (id) {
    0 -> {
        val engine = p1 as WakeWordEngine
        val wakeWordId = p2 as String
        val report = p3 as LearnReport
        val context = pipeline.context
        val isPublished = report.published
        // The preferences handle is cached on TuningPrefs, so later reports skip the lookup.
        var prefs = TuningPrefs.cache
        if (prefs == null) {
            prefs = context.applicationContext.getSharedPreferences(
                "wake_learn_tuning",
                Context.MODE_PRIVATE,
            )
            TuningPrefs.cache = prefs
        }
        val editor = prefs.edit()
        var key = engine.name + "_" + wakeWordId
        val enrollmentName = report.enrollmentName
        // Stored as one comma-joined string, e.g. name,1,12,3,0,0.71,0.93 for a published report
        // with 12 hits, 3 misses and no false wakes.
        val value = listOf(
            enrollmentName,
            if (isPublished) {
                1
            } else {
                0
            },
            report.hits,
            report.misses,
            report.falseWakes,
            report.meanScore,
            report.peakScore,
        )
        editor.putString("report_$key", value.joinToString(","))
        // Published reports also increment a counter per engine and wake word, starting from 0.
        if (isPublished) {
            key = engine.name + "_" + wakeWordId
            val getInt = prefs.getInt("published_$key", 0)
            editor.putInt("published_" + key, getInt + 1)
        }
        editor.apply()
        SampleStore.refresh()
        Unit
    }
    else -> {
        val start = p1 as Long
        val end = p2 as Long
        val text = p3 as String
        if (!pipeline.muted) {
            val callback = pipeline.tripleTextCallback
            if (callback != null) {
                callback.invoke(start, end, text)
            }
        }
        Unit
    }
}
}
