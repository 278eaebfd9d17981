package app.support

import android.content.Context
import android.media.AudioManager

/** Feedback that the app's own controls give when they are touched. */
object FeedbackHelpers {
    /** Plays the system's key-click sound, as a touched view does. */
    @JvmStatic
    fun playTouchSound(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
