package app.detection

import app.voice2.WakeTuningHandler
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.WakeWordEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Random

/** The wake learner: labelled wake samples retrain a wake word's verifier, which is published only when it passes. */
@RunWith(RobolectricTestRunner::class)
class WakeLearnerTest {
    @Test
    fun labelledSamplesRetrainTheVerifierWhichIsPublishedOnlyWhenItKeepsTheRealWakesAndVetoesTheFalseOnes() {
        val controller = ProgramStart.start()
        val satellite = VoiceSatelliteService.instance!!._voiceSatellite.value!!
        val app = RuntimeEnvironment.getApplication()
        val store = SampleStore(File(app.filesDir, "wake_samples"))
        val reloaded = ArrayList<String>()
        val learner = WakeLearner(store, satellite.scope, { null }, { _, _ -> 0.5f }, { _, id -> reloaded.add(id) }, WakeTuningHandler(0, satellite))
        val random = Random(1)
        // A labelled sample as the learner stores it (the first commit's WakeSampleCoroutine, out of the build, does so).
        fun label(id: String, positive: Boolean, center: Double) {
            val features = FloatArray(8) { (center + random.nextGaussian() * 0.3).toFloat() }
            store.append(WakeWordEngine.OPEN_WAKE_WORD, id, AudioFrame(positive, System.nanoTime(), features))
        }
        fun retrain(id: String) = runBlocking { learner.retrain(WakeWordEngine.OPEN_WAKE_WORD, id) }
        val prefs = app.getSharedPreferences("wake_learn_tuning", 0)
        // Real wakes and false ones that sound apart: once there are enough of both, the verifier is trained, saved and reloaded.
        repeat(8) { label("hey", true, 1.0) }
        retrain("hey")
        assertTrue(prefs.getString("report_OPEN_WAKE_WORD_hey", "")!!.startsWith("none,0,"))
        repeat(4) { label("hey", false, -1.0) }
        retrain("hey")
        assertTrue(prefs.getString("report_OPEN_WAKE_WORD_hey", "")!!.startsWith("learned,1,8,0,0,"))
        assertEquals(1, prefs.getInt("published_OPEN_WAKE_WORD_hey", 0))
        assertEquals(listOf("hey"), reloaded)
        assertNotNull(store.loadVerifier(WakeWordEngine.OPEN_WAKE_WORD, "hey", 8))
        // False wakes that sound like the real ones cannot be vetoed: the retrain is refused and nothing is saved.
        repeat(8) { label("other", true, 1.0) }
        repeat(4) { label("other", false, 1.0) }
        retrain("other")
        assertTrue(prefs.getString("report_OPEN_WAKE_WORD_other", "")!!.startsWith("none,0,"))
        assertNull(store.loadVerifier(WakeWordEngine.OPEN_WAKE_WORD, "other", 8))
        controller.destroy()
    }
}
