package prefs

import android.content.Context
import android.content.SharedPreferences

/** The touchpad's settings, kept in the app's home preferences. */
class DecorViewHolder(context: Context) {

    @JvmField val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("ava_home_prefs", 0)

    /** Cursor speed in percent of the finger's travel. */
    fun cursorSpeed(): Int = preferences.getInt("touch_pad_cursor_sensitivity", 100)

    /** Background opacity of the pad in percent. */
    fun opacity(): Int = preferences.getInt("touch_pad_opacity", 88)

    /** How long a recorded slide takes when played. */
    fun slideDurationMs(): Long = preferences.getLong("touch_pad_slide_duration_ms", 300L)
}
